/*
 * Holds typed references to the views of the view_main_content layout, so callers use final fields
 * instead of calling findViewById again and again. inflate builds the layout through a
 * LayoutInflater and passes its root to bind. bind looks up each required id in a fixed order and
 * either builds the binding or throws on the first id it cannot find. The private constructor only
 * stores what bind found, so an instance exists only when every lookup succeeded and the root is a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.smoney_android.R;

/**
 * Implements ViewBinding, so getRoot exposes the layout root; every field is final and is assigned
 * once in the constructor, so the set of views cannot change after binding.
 */
public final class ViewMainContentBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it receives to ConstraintLayout only in its
   * final return, so a root of another type fails with ClassCastException after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout blurLayout;

  /**
   * Found by R.id.cl_content, not by an id matching the field name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  /**
   * Found by R.id.cl_expense; the neighbouring incomeLayout uses R.id.cl_income.
   */
  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Found by R.id.gl_calendar and typed as the androidx GridLayout, so the layout must use that
   * class and not android.widget.GridLayout for the cast in bind to pass.
   */
  @NonNull
  public final GridLayout gridCalendar;

  /**
   * Found by R.id.gl_v_50.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by R.id.imageView5; imageViewSix below uses R.id.imageView6.
   */
  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView chartImageView;

  /**
   * Found by R.id.iv_left; rightArrowImageView uses R.id.iv_right.
   */
  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * lineTwoText, lineThreeText and lineText are found by R.id.line2_view, R.id.line3_view and
   * R.id.line_view, and all three are TextViews despite the ids.
   */
  @NonNull
  public final TextView lineTwoText;

  @NonNull
  public final TextView lineThreeText;

  @NonNull
  public final TextView lineText;

  /**
   * Found by R.id.list_recycleView; this is a separate RecyclerView from ledgerRecyclerView, which
   * bind finds by R.id.rv_main_list.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final LinearLayout monthLinearLayout;

  /**
   * Found by R.id.ll_year.
   */
  @NonNull
  public final LinearLayout yearLinearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final ConstraintLayout chartLayout;

  /**
   * Found by R.id.pieChart_main.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView ledgerRecyclerView;

  /**
   * Found by R.id.text_linearLayout.
   */
  @NonNull
  public final LinearLayout totalLinearLayout;

  /**
   * textSixView and textSevenView are found by R.id.textView6 and R.id.textView7.
   */
  @NonNull
  public final TextView textSixView;

  @NonNull
  public final TextView textSevenView;

  @NonNull
  public final TextView textEightView;

  /**
   * Found by R.id.tv_blur_screen2.
   */
  @NonNull
  public final TextView blurScreenTwoText;

  @NonNull
  public final TextView expenseSumText;

  @NonNull
  public final TextView incomeSumText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView titleText;

  /**
   * Found by R.id.underLine and typed as a TextView.
   */
  @NonNull
  public final TextView underLineText;

  private ViewMainContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blurText,
      @NonNull ConstraintLayout calendarContainer, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout blurLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout dateLayout, @NonNull ConstraintLayout expenseLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout incomeLayout,
      @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout balanceLayout, @NonNull ConstraintLayout yearLayout,
      @NonNull TextView dateText, @NonNull GridLayout gridCalendar,
      @NonNull Guideline verticalGuideline, @NonNull ImageView imageView,
      @NonNull ImageView imageViewFive, @NonNull ImageView imageViewSix,
      @NonNull TextView labelText, @NonNull ImageView chartImageView,
      @NonNull ImageView leftArrowImageView, @NonNull ImageView rightArrowImageView,
      @NonNull TextView lineTwoText, @NonNull TextView lineThreeText, @NonNull TextView lineText,
      @NonNull RecyclerView listRecyclerView, @NonNull LinearLayout contentLinearLayout,
      @NonNull LinearLayout monthLinearLayout, @NonNull LinearLayout yearLinearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView overlayImageView,
      @NonNull ConstraintLayout chartLayout, @NonNull PieChart pieChart,
      @NonNull RecyclerView ledgerRecyclerView, @NonNull LinearLayout totalLinearLayout,
      @NonNull TextView textSixView, @NonNull TextView textSevenView,
      @NonNull TextView textEightView, @NonNull TextView blurScreenTwoText,
      @NonNull TextView expenseSumText, @NonNull TextView incomeSumText,
      @NonNull TextView sumText, @NonNull TextView titleText, @NonNull TextView underLineText) {
    this.rootView = rootView;
    this.blurText = blurText;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.blurLayout = blurLayout;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.expenseLayout = expenseLayout;
    this.emptyLayout = emptyLayout;
    this.incomeLayout = incomeLayout;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.balanceLayout = balanceLayout;
    this.yearLayout = yearLayout;
    this.dateText = dateText;
    this.gridCalendar = gridCalendar;
    this.verticalGuideline = verticalGuideline;
    this.imageView = imageView;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.labelText = labelText;
    this.chartImageView = chartImageView;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.lineTwoText = lineTwoText;
    this.lineThreeText = lineThreeText;
    this.lineText = lineText;
    this.listRecyclerView = listRecyclerView;
    this.contentLinearLayout = contentLinearLayout;
    this.monthLinearLayout = monthLinearLayout;
    this.yearLinearLayout = yearLinearLayout;
    this.nestedScrollView = nestedScrollView;
    this.overlayImageView = overlayImageView;
    this.chartLayout = chartLayout;
    this.pieChart = pieChart;
    this.ledgerRecyclerView = ledgerRecyclerView;
    this.totalLinearLayout = totalLinearLayout;
    this.textSixView = textSixView;
    this.textSevenView = textSevenView;
    this.textEightView = textEightView;
    this.blurScreenTwoText = blurScreenTwoText;
    this.expenseSumText = expenseSumText;
    this.incomeSumText = incomeSumText;
    this.sumText = sumText;
    this.titleText = titleText;
    this.underLineText = underLineText;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the inflated layout itself and not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its XML layout_ attributes and
    // stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // instead of the new view, and bind needs the layout root; the parent is still passed so
    // LayoutParams are built for that container.
    View root = inflater.inflate(R.layout.view_main_content, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById searches rootView and its
   * descendants and returns the first match for each id.
   */
  @NonNull
  public static ViewMainContentBinding bind(@NonNull View rootView) {
    // Always holds the most recent id tried, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it and skips the
    // constructor; the block ends in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.blur_text;
      // Each cast assumes the view with this id has the declared type; a view of another type
      // throws ClassCastException here rather than the missing-view error below.
      TextView blurText = (TextView) rootView.findViewById(id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = (ConstraintLayout) rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      ConstraintLayout blurLayout = (ConstraintLayout) rootView.findViewById(id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.cl_expense;
      ConstraintLayout expenseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout incomeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = (ConstraintLayout) rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = (ConstraintLayout) rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.year_layout;
      ConstraintLayout yearLayout = (ConstraintLayout) rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.gl_calendar;
      // Unlike the other lookups, this cast targets the androidx GridLayout class, so a framework
      // GridLayout under this id fails here.
      GridLayout gridCalendar = (GridLayout) rootView.findViewById(id);
      if (gridCalendar == null) {
        break missingId;
      }

      id = R.id.gl_v_50;
      Guideline verticalGuideline = (Guideline) rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageViewFive = (ImageView) rootView.findViewById(id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageViewSix = (ImageView) rootView.findViewById(id);
      if (imageViewSix == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.chart_image_view;
      ImageView chartImageView = (ImageView) rootView.findViewById(id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftArrowImageView = (ImageView) rootView.findViewById(id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightArrowImageView = (ImageView) rootView.findViewById(id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.line2_view;
      TextView lineTwoText = (TextView) rootView.findViewById(id);
      if (lineTwoText == null) {
        break missingId;
      }

      id = R.id.line3_view;
      TextView lineThreeText = (TextView) rootView.findViewById(id);
      if (lineThreeText == null) {
        break missingId;
      }

      id = R.id.line_view;
      TextView lineText = (TextView) rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.list_recycleView;
      RecyclerView listRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.month_linear_layout;
      LinearLayout monthLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (monthLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout yearLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (yearLinearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      ImageView overlayImageView = (ImageView) rootView.findViewById(id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      ConstraintLayout chartLayout = (ConstraintLayout) rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.pieChart_main;
      // PieChart is the charting library's view class, so the layout must declare that class for
      // this id.
      PieChart pieChart = (PieChart) rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_main_list;
      RecyclerView ledgerRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (ledgerRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_linearLayout;
      LinearLayout totalLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (totalLinearLayout == null) {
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

      id = R.id.text_eight_view;
      TextView textEightView = (TextView) rootView.findViewById(id);
      if (textEightView == null) {
        break missingId;
      }

      id = R.id.tv_blur_screen2;
      TextView blurScreenTwoText = (TextView) rootView.findViewById(id);
      if (blurScreenTwoText == null) {
        break missingId;
      }

      id = R.id.expense_sum_text;
      TextView expenseSumText = (TextView) rootView.findViewById(id);
      if (expenseSumText == null) {
        break missingId;
      }

      id = R.id.income_sum_text;
      TextView incomeSumText = (TextView) rootView.findViewById(id);
      if (incomeSumText == null) {
        break missingId;
      }

      id = R.id.sum_text;
      TextView sumText = (TextView) rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.underLine;
      TextView underLineText = (TextView) rootView.findViewById(id);
      if (underLineText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView itself
      // happens here, after all child lookups.
      return new ViewMainContentBinding((ConstraintLayout) rootView, blurText, calendarContainer,
          calendarView, blurLayout, contentLayout, dateLayout, expenseLayout, emptyLayout,
          incomeLayout, listLayout, mainLayout, balanceLayout, yearLayout, dateText, gridCalendar,
          verticalGuideline, imageView, imageViewFive, imageViewSix, labelText, chartImageView,
          leftArrowImageView, rightArrowImageView, lineTwoText, lineThreeText, lineText,
          listRecyclerView, contentLinearLayout, monthLinearLayout, yearLinearLayout,
          nestedScrollView, overlayImageView, chartLayout, pieChart, ledgerRecyclerView,
          totalLinearLayout, textSixView, textSevenView, textEightView, blurScreenTwoText,
          expenseSumText, incomeSumText, sumText, titleText, underLineText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/sum_text when the sum_text lookup failed, so the message names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if several are absent, the next one appears only
    // after this one is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
