/*
 * Gives typed access to the views of the view_main_default layout through the same
 * inflate-then-bind flow. inflate builds the layout and passes its root to bind, which checks each
 * required id in order and throws on the first it cannot find, naming that id. Several ids here
 * (cl_expense, cl_income, imageView5, imageView6, textView6, textView7) also appear in
 * ViewMainContentBinding's lookups, but each binding searches only under the root it is given.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.smoney_android.R;

/**
 * Implements ViewBinding; every field is final and is filled once from the lookups in bind.
 */
public final class ViewMainDefaultBinding implements ViewBinding {
  /**
   * The ViewMainDefaultBinding root view, which is a
   * androidx.constraintlayout.widget.ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final ConstraintLayout incomeLayout;

  /**
   * imageViewThree is found by R.id.imageView4, imageViewTwo by R.id.imageView5 and imageViewOne
   * by R.id.imageView6, so the number in each field name differs from its id.
   */
  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewOne;

  /**
   * Found by R.id.iv_coins_empty.
   */
  @NonNull
  public final ImageView emptyCoinsImageView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  /**
   * Found by R.id.pieChart_main_empty, a separate id from the pieChart_main used in
   * ViewMainContentBinding.
   */
  @NonNull
  public final PieChart emptyPieChart;

  @NonNull
  public final TextView textSixView;

  @NonNull
  public final TextView textSevenView;

  /**
   * The three empty sum TextViews are found by R.id.tv_expense_sum_empty, R.id.tv_income_sum_empty
   * and R.id.tv_sum_empty.
   */
  @NonNull
  public final TextView emptyExpenseSumText;

  @NonNull
  public final TextView emptyIncomeSumText;

  @NonNull
  public final TextView emptySumText;

  private ViewMainDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expenseLayout, @NonNull ConstraintLayout incomeLayout,
      @NonNull ImageView imageViewThree, @NonNull ImageView imageViewTwo,
      @NonNull ImageView imageViewOne, @NonNull ImageView emptyCoinsImageView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull PieChart emptyPieChart,
      @NonNull TextView textSixView, @NonNull TextView textSevenView,
      @NonNull TextView emptyExpenseSumText, @NonNull TextView emptyIncomeSumText,
      @NonNull TextView emptySumText) {
    this.rootView = rootView;
    this.expenseLayout = expenseLayout;
    this.incomeLayout = incomeLayout;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.imageViewOne = imageViewOne;
    this.emptyCoinsImageView = emptyCoinsImageView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.emptyPieChart = emptyPieChart;
    this.textSixView = textSixView;
    this.textSevenView = textSevenView;
    this.emptyExpenseSumText = emptyExpenseSumText;
    this.emptyIncomeSumText = emptyIncomeSumText;
    this.emptySumText = emptySumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so that bind receives the new layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_main_default, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainDefaultBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, so the exception below names the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw; only a full pass reaches the return.
    missingId: {
      id = R.id.cl_expense;
      ConstraintLayout expenseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout incomeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageViewThree = (ImageView) rootView.findViewById(id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageViewTwo = (ImageView) rootView.findViewById(id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageViewOne = (ImageView) rootView.findViewById(id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.iv_coins_empty;
      ImageView emptyCoinsImageView = (ImageView) rootView.findViewById(id);
      if (emptyCoinsImageView == null) {
        break missingId;
      }

      id = R.id.empty_linear_layout;
      LinearLayout emptyLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.pieChart_main_empty;
      PieChart emptyPieChart = (PieChart) rootView.findViewById(id);
      if (emptyPieChart == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textSixView = (TextView) rootView.findViewById(id);
      if (textSixView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textSevenView = (TextView) rootView.findViewById(id);
      if (textSevenView == null) {
        break missingId;
      }

      id = R.id.tv_expense_sum_empty;
      TextView emptyExpenseSumText = (TextView) rootView.findViewById(id);
      if (emptyExpenseSumText == null) {
        break missingId;
      }

      id = R.id.tv_income_sum_empty;
      TextView emptyIncomeSumText = (TextView) rootView.findViewById(id);
      if (emptyIncomeSumText == null) {
        break missingId;
      }

      id = R.id.tv_sum_empty;
      TextView emptySumText = (TextView) rootView.findViewById(id);
      if (emptySumText == null) {
        break missingId;
      }

      return new ViewMainDefaultBinding((ConstraintLayout) rootView, expenseLayout, incomeLayout,
          imageViewThree, imageViewTwo, imageViewOne, emptyCoinsImageView, emptyLinearLayout,
          emptyPieChart, textSixView, textSevenView, emptyExpenseSumText, emptyIncomeSumText,
          emptySumText);
    }
    // Converts the numeric id into its package:type/entry name for the message; only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
