/*
 * Holds typed references to ten views of the item_regular_income_detail layout and offers static
 * ways to get an instance. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Every path therefore ends in a call carrying
 * R.layout.item_regular_income_detail. Instances are built by ItemRegularIncomeDetailBindingImpl,
 * which finds the views and passes them to the constructor.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ItemRegularIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final SwitchCompat switchExpense;

  @NonNull
  public final SwitchCompat switchIncome;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFourth;

  /**
   * Stores each view exactly as given, so the caller decides which layout view lands in which
   * field. _localFieldCount is passed up to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  public ItemRegularIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout clTitle, ImageView ivFirst, ImageView ivSecond,
      SwitchCompat switchExpense, SwitchCompat switchIncome, TextView tvFirst, TextView tvSecond,
      TextView tvFinish, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clTitle = clTitle;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.switchExpense = switchExpense;
    this.switchIncome = switchIncome;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvFinish = tvFinish;
    this.tvFourth = tvFourth;
  }

  @NonNull
  public static ItemRegularIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegularIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root during inflation. A null root
    // is allowed only when nothing is to be attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegularIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularIncomeDetailBinding>inflateInternal(inflater, R.layout.item_regular_income_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRegularIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegularIncomeDetailBinding>inflateInternal(inflater, R.layout.item_regular_income_detail, null, false, component);
  }

  /**
   * Meant for a view inflated from item_regular_income_detail, because the lookup is made against
   * that layout id.
   */
  public static ItemRegularIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegularIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ItemRegularIncomeDetailBinding)bind(component, view, R.layout.item_regular_income_detail);
  }
}
