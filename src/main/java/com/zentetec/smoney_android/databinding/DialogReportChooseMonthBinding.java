/*
 * Binds the dialog_report_choose_month layout to typed fields. inflate creates the layout and
 * hands the root to bind, which resolves twenty-four child views by findViewById in a fixed order.
 * The root itself is exposed twice, as the private rootView returned by getRoot and as the public
 * rootLayout. A lookup that returns null aborts the whole bind with an exception naming that ID,
 * so a binding either has every field filled or is never created. Fields are final and assigned
 * only in the private constructor.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class DialogReportChooseMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthOne;

  @NonNull
  public final ConstraintLayout clMonthTwo;

  @NonNull
  public final ConstraintLayout clMonthThree;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llDialogMsgAll;

  @NonNull
  public final LinearLayout llDialogMsgEnter;

  @NonNull
  public final LinearLayout llYear;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by lookup, so this
   * field can never be the one reported as missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewDown;

  @NonNull
  public final TextView textViewUp;

  /**
   * The twelve tvNmonth fields map one-to-one to the IDs tv_1month through tv_12month. tv9monthTwo
   * is looked up separately under tv_9month_two.
   */
  @NonNull
  public final TextView tv10month;

  @NonNull
  public final TextView tv11month;

  @NonNull
  public final TextView tv12month;

  @NonNull
  public final TextView tv1month;

  @NonNull
  public final TextView tv2month;

  @NonNull
  public final TextView tv3month;

  @NonNull
  public final TextView tv4month;

  @NonNull
  public final TextView tv5month;

  @NonNull
  public final TextView tv6month;

  @NonNull
  public final TextView tv7month;

  @NonNull
  public final TextView tv8month;

  @NonNull
  public final TextView tv9month;

  @NonNull
  public final TextView tv9monthTwo;

  @NonNull
  public final TextView txtDialogMsgEnter;

  /**
   * Arguments must follow the field order used by bind, which passes the root twice, once as
   * rootView and once as rootLayout.
   */
  private DialogReportChooseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMonthOne, @NonNull ConstraintLayout clMonthTwo,
      @NonNull ConstraintLayout clMonthThree, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llDialogMsgAll, @NonNull LinearLayout llDialogMsgEnter,
      @NonNull LinearLayout llYear, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textViewDown, @NonNull TextView textViewUp, @NonNull TextView tv10month,
      @NonNull TextView tv11month, @NonNull TextView tv12month, @NonNull TextView tv1month,
      @NonNull TextView tv2month, @NonNull TextView tv3month, @NonNull TextView tv4month,
      @NonNull TextView tv5month, @NonNull TextView tv6month, @NonNull TextView tv7month,
      @NonNull TextView tv8month, @NonNull TextView tv9month, @NonNull TextView tv9monthTwo,
      @NonNull TextView txtDialogMsgEnter) {
    this.rootView = rootView;
    this.clMonthOne = clMonthOne;
    this.clMonthTwo = clMonthTwo;
    this.clMonthThree = clMonthThree;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llDialogMsgAll = llDialogMsgAll;
    this.llDialogMsgEnter = llDialogMsgEnter;
    this.llYear = llYear;
    this.rootLayout = rootLayout;
    this.textViewDown = textViewDown;
    this.textViewUp = textViewUp;
    this.tv10month = tv10month;
    this.tv11month = tv11month;
    this.tv12month = tv12month;
    this.tv1month = tv1month;
    this.tv2month = tv2month;
    this.tv3month = tv3month;
    this.tv4month = tv4month;
    this.tv5month = tv5month;
    this.tv6month = tv6month;
    this.tv7month = tv7month;
    this.tv8month = tv8month;
    this.tv9month = tv9month;
    this.tv9monthTwo = tv9monthTwo;
    this.txtDialogMsgEnter = txtDialogMsgEnter;
  }

  /**
   * Returns the same RelativeLayout that is also exposed as rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. That root is what
    // bind expects to cast to RelativeLayout. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_report_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportChooseMonthBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the exception can report
    // exactly which view was absent.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block. For example, if
    // ll_year is missing, the three cl_month views, the two arrows and both ll_dialog_msg views
    // pass, then id is R.id.ll_year at the break, and rootLayout and every later view are never
    // reached.
    missingId: {
      id = R.id.cl_month_one;
      ConstraintLayout clMonthOne = rootView.findViewById(id);
      if (clMonthOne == null) {
        break missingId;
      }

      id = R.id.cl_month_two;
      ConstraintLayout clMonthTwo = rootView.findViewById(id);
      if (clMonthTwo == null) {
        break missingId;
      }

      id = R.id.cl_month_three;
      ConstraintLayout clMonthThree = rootView.findViewById(id);
      if (clMonthThree == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_dialog_msg_all;
      LinearLayout llDialogMsgAll = rootView.findViewById(id);
      if (llDialogMsgAll == null) {
        break missingId;
      }

      id = R.id.ll_dialog_msg_enter;
      LinearLayout llDialogMsgEnter = rootView.findViewById(id);
      if (llDialogMsgEnter == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, after the eight views above were found and before
      // textViewDown is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Because id was not reassigned for rootLayout, it now
      // moves straight from R.id.ll_year to R.id.textViewDown.
      id = R.id.textViewDown;
      TextView textViewDown = rootView.findViewById(id);
      if (textViewDown == null) {
        break missingId;
      }

      id = R.id.textViewUp;
      TextView textViewUp = rootView.findViewById(id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.tv_10month;
      TextView tv10month = rootView.findViewById(id);
      if (tv10month == null) {
        break missingId;
      }

      id = R.id.tv_11month;
      TextView tv11month = rootView.findViewById(id);
      if (tv11month == null) {
        break missingId;
      }

      id = R.id.tv_12month;
      TextView tv12month = rootView.findViewById(id);
      if (tv12month == null) {
        break missingId;
      }

      id = R.id.tv_1month;
      TextView tv1month = rootView.findViewById(id);
      if (tv1month == null) {
        break missingId;
      }

      id = R.id.tv_2month;
      TextView tv2month = rootView.findViewById(id);
      if (tv2month == null) {
        break missingId;
      }

      id = R.id.tv_3month;
      TextView tv3month = rootView.findViewById(id);
      if (tv3month == null) {
        break missingId;
      }

      id = R.id.tv_4month;
      TextView tv4month = rootView.findViewById(id);
      if (tv4month == null) {
        break missingId;
      }

      id = R.id.tv_5month;
      TextView tv5month = rootView.findViewById(id);
      if (tv5month == null) {
        break missingId;
      }

      id = R.id.tv_6month;
      TextView tv6month = rootView.findViewById(id);
      if (tv6month == null) {
        break missingId;
      }

      id = R.id.tv_7month;
      TextView tv7month = rootView.findViewById(id);
      if (tv7month == null) {
        break missingId;
      }

      id = R.id.tv_8month;
      TextView tv8month = rootView.findViewById(id);
      if (tv8month == null) {
        break missingId;
      }

      id = R.id.tv_9month;
      TextView tv9month = rootView.findViewById(id);
      if (tv9month == null) {
        break missingId;
      }

      id = R.id.tv_9month_two;
      TextView tv9monthTwo = rootView.findViewById(id);
      if (tv9monthTwo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg_enter;
      TextView txtDialogMsgEnter = rootView.findViewById(id);
      if (txtDialogMsgEnter == null) {
        break missingId;
      }

      // The root was already cast successfully for rootLayout, so this cast cannot fail once
      // control gets here.
      return new DialogReportChooseMonthBinding((RelativeLayout) rootView, clMonthOne, clMonthTwo,
          clMonthThree, ivLeft, ivRight, llDialogMsgAll, llDialogMsgEnter, llYear, rootLayout,
          textViewDown, textViewUp, tv10month, tv11month, tv12month, tv1month, tv2month, tv3month,
          tv4month, tv5month, tv6month, tv7month, tv8month, tv9month, tv9monthTwo,
          txtDialogMsgEnter);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
