/*
 * Declares the binding for layout_top_container, which holds 27 final view references. They are
 * containers, lines and text views whose names refer to expense and income, a MotionLayout, an
 * MPAndroidChart PieChart with a centre container, a Lottie animation view, several images, a
 * WaveLoadingView with budget text and an edit icon, plus plain views and a guideline. The fields
 * are set only through the constructor, which LayoutTopContainerBindingImpl calls with views taken
 * from its mapped slot array. Every inflate and bind overload goes to the data binding library
 * with R.layout.layout_top_container. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.smoney_android.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class LayoutTopContainerBinding extends ViewDataBinding {
  @NonNull
  public final WaveLoadingView budgetWaveLoadingView;

  @NonNull
  public final ConstraintLayout clBudgetContent;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clExpenseBg;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIncomeBg;

  /**
   * Comes from slot 0 of the Impl's binding array, the layout's root ConstraintLayout, which has
   * no entry in the id table.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View expenseBottomLine;

  /**
   * Filled from the view with id gl_v_50; the field name does not follow that id.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final View incomeBottomLine;

  @NonNull
  public final ImageView ivBudgetEdit;

  /**
   * Filled from the view with id iv_coins, even though its type is LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView coinsAnimation;

  @NonNull
  public final ImageView ivCoinsEmpty;

  @NonNull
  public final ImageView ivHideAmount;

  @NonNull
  public final ConstraintLayout llPiechartCenter;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Filled from the view with id pieChart_main.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvBalanceStr;

  @NonNull
  public final TextView tvBudgetInfo;

  @NonNull
  public final TextView tvBudgetTitle;

  @NonNull
  public final TextView tvExpenseStr;

  @NonNull
  public final TextView tvExpenseSum;

  @NonNull
  public final TextView tvIncomeStr;

  @NonNull
  public final TextView tvIncomeSum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewBlock;

  /**
   * This parameter order sets the argument order of the Impl's super call, which reads slots out
   * of index order; for example slot 21 comes first, for budgetWaveLoadingView. Adding or moving a
   * view means changing both lists together.
   */
  public LayoutTopContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveLoadingView budgetWaveLoadingView, ConstraintLayout clBudgetContent,
      ConstraintLayout clExpense, ConstraintLayout clExpenseBg, ConstraintLayout clIncome,
      ConstraintLayout clIncomeBg, ConstraintLayout root, View expenseBottomLine,
      Guideline guidelineV50, View incomeBottomLine, ImageView ivBudgetEdit,
      LottieAnimationView coinsAnimation, ImageView ivCoinsEmpty, ImageView ivHideAmount,
      ConstraintLayout llPiechartCenter, MotionLayout motionLayout, PieChart pieChart,
      TextView tvBalanceStr, TextView tvBudgetInfo, TextView tvBudgetTitle, TextView tvExpenseStr,
      TextView tvExpenseSum, TextView tvIncomeStr, TextView tvIncomeSum, TextView tvSum,
      View viewArea, View viewBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetWaveLoadingView = budgetWaveLoadingView;
    this.clBudgetContent = clBudgetContent;
    this.clExpense = clExpense;
    this.clExpenseBg = clExpenseBg;
    this.clIncome = clIncome;
    this.clIncomeBg = clIncomeBg;
    this.root = root;
    this.expenseBottomLine = expenseBottomLine;
    this.guidelineV50 = guidelineV50;
    this.incomeBottomLine = incomeBottomLine;
    this.ivBudgetEdit = ivBudgetEdit;
    this.coinsAnimation = coinsAnimation;
    this.ivCoinsEmpty = ivCoinsEmpty;
    this.ivHideAmount = ivHideAmount;
    this.llPiechartCenter = llPiechartCenter;
    this.motionLayout = motionLayout;
    this.pieChart = pieChart;
    this.tvBalanceStr = tvBalanceStr;
    this.tvBudgetInfo = tvBudgetInfo;
    this.tvBudgetTitle = tvBudgetTitle;
    this.tvExpenseStr = tvExpenseStr;
    this.tvExpenseSum = tvExpenseSum;
    this.tvIncomeStr = tvIncomeStr;
    this.tvIncomeSum = tvIncomeSum;
    this.tvSum = tvSum;
    this.viewArea = viewArea;
    this.viewBlock = viewBlock;
  }

  @NonNull
  public static LayoutTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library registers for that
    // layout id, cast to this type.
    return ViewDataBinding.<LayoutTopContainerBinding>inflateInternal(inflater, R.layout.layout_top_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<LayoutTopContainerBinding>inflateInternal(inflater, R.layout.layout_top_container, null, false, component);
  }

  public static LayoutTopContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from layout_top_container for the
    // cast to succeed.
    return (LayoutTopContainerBinding)bind(component, view, R.layout.layout_top_container);
  }
}
