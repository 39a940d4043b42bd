/*
 * Binds the views of the activity_report layout to typed fields. inflate expands the layout and
 * hands its root to bind. bind looks up each required id below that root and either builds the
 * binding or throws. Every field is final and set once by the private constructor, which only bind
 * calls, so an instance has no mutable state. Callers use inflate, or bind on a view that is
 * already inflated, then pass getRoot to the activity and use the public fields to fill the
 * charts, lists and texts.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.PageIndicatorView;
import com.zentetec.smoney_android.view.PageRecyclerView;

/**
 * Holds a final reference to each view that bind finds, so callers read views straight from the
 * fields with no further lookups.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * The bar, line and pie chart fields use MPAndroidChart classes. bind casts each found view to
   * the field's class, so the layout element must be that class or a subclass of it.
   */
  @NonNull
  public final BarChart barchartAnalys;

  @NonNull
  public final ImageButton firstBtn;

  @NonNull
  public final ImageButton secondBtn;

  /**
   * These ConstraintLayout fields are declared in the same order as the constructor parameters,
   * not in the order of their names. For example, clContent sits between fourthLayout and
   * fifthLayout, and ninthLayout comes last.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final ConstraintLayout seventhLayout;

  @NonNull
  public final ConstraintLayout eighthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivPreBtn;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LineChart linechartAnalys;

  /**
   * llBtns is typed ConstraintLayout, unlike the LinearLayout fields around it. The layout element
   * must match this type, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBtns;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PieChart piechartAnalys;

  /**
   * recyclerView is a plain RecyclerView and rvReport is a PageRecyclerView. The binding sets no
   * adapter or layout manager on either, so the caller must set them before the lists show
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRecyclerView rvReport;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  /**
   * ninthLayout is declared, passed and looked up last, after fifteenthText. The field, the
   * constructor parameter and the lookup in bind keep the same position so that the positional
   * constructor call lines up.
   */
  @NonNull
  public final ConstraintLayout ninthLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Adding a view means editing the field, this parameter list, the assignments and the call in
   * bind, each at the same position.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull BarChart barchartAnalys, @NonNull ImageButton firstBtn,
      @NonNull ImageButton secondBtn, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
      @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout fifthLayout, @NonNull ConstraintLayout sixthLayout,
      @NonNull ConstraintLayout seventhLayout, @NonNull ConstraintLayout eighthLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull PageIndicatorView pageIndicator,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView ivCustom,
      @NonNull ImageView thirdImage, @NonNull ImageView ivMonth, @NonNull ImageView ivNextBtn,
      @NonNull ImageView ivPreBtn, @NonNull ImageView fourthImage, @NonNull ImageView ivYear,
      @NonNull LinearLayout firstLinearLayout, @NonNull LineChart linechartAnalys,
      @NonNull ConstraintLayout llBtns, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout llChart, @NonNull LinearLayout thirdLinearLayout,
      @NonNull NestedScrollView scrollView, @NonNull PieChart piechartAnalys,
      @NonNull RecyclerView recyclerView, @NonNull PageRecyclerView rvReport,
      @NonNull TextView textView3, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull TextView twelfthText, @NonNull TextView thirteenthText,
      @NonNull TextView fourteenthText, @NonNull TextView fifteenthText, @NonNull ConstraintLayout ninthLayout) {
    // Only stores references and changes no view, so building the binding has no visible effect on
    // the UI.
    this.rootView = rootView;
    this.headerText = headerText;
    this.barchartAnalys = barchartAnalys;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.clContent = clContent;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.pageIndicator = pageIndicator;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.ivCustom = ivCustom;
    this.thirdImage = thirdImage;
    this.ivMonth = ivMonth;
    this.ivNextBtn = ivNextBtn;
    this.ivPreBtn = ivPreBtn;
    this.fourthImage = fourthImage;
    this.ivYear = ivYear;
    this.firstLinearLayout = firstLinearLayout;
    this.linechartAnalys = linechartAnalys;
    this.llBtns = llBtns;
    this.secondLinearLayout = secondLinearLayout;
    this.llChart = llChart;
    this.thirdLinearLayout = thirdLinearLayout;
    this.scrollView = scrollView;
    this.piechartAnalys = piechartAnalys;
    this.recyclerView = recyclerView;
    this.rvReport = rvReport;
    this.textView3 = textView3;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.ninthLayout = ninthLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach. Here parent only supplies layout params, and
    // attaching is done explicitly below so the root is added once. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required id in turn with findViewById on rootView, which searches rootView and
   * its descendants. Each found view is cast to its declared type, so a view whose id matches but
   * whose class differs throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks to the code after the block,
    // and only the path where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing id is reported. If both first_btn
      // and cl_content are absent, the message names first_btn.
      id = R.id.barchart_analys;
      BarChart barchartAnalys = (BarChart) rootView.findViewById(id);
      if (barchartAnalys == null) {
        break missingId;
      }

      id = R.id.first_btn;
      ImageButton firstBtn = (ImageButton) rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.second_btn;
      ImageButton secondBtn = (ImageButton) rootView.findViewById(id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = (ConstraintLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = (ConstraintLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = (ConstraintLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = (ConstraintLayout) rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      // cl_content is checked between fourth_layout and fifth_layout, matching where clContent
      // sits in the constructor.
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      ConstraintLayout fifthLayout = (ConstraintLayout) rootView.findViewById(id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      ConstraintLayout sixthLayout = (ConstraintLayout) rootView.findViewById(id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.seventh_layout;
      ConstraintLayout seventhLayout = (ConstraintLayout) rootView.findViewById(id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.eighth_layout;
      ConstraintLayout eighthLayout = (ConstraintLayout) rootView.findViewById(id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the page_indicator element to be PageIndicatorView or a subclass of it.
      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = (PageIndicatorView) rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = (ImageView) rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = (ImageView) rootView.findViewById(id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_next_btn;
      ImageView ivNextBtn = (ImageView) rootView.findViewById(id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.iv_pre_btn;
      ImageView ivPreBtn = (ImageView) rootView.findViewById(id);
      if (ivPreBtn == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = (ImageView) rootView.findViewById(id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.linechart_analys;
      LineChart linechartAnalys = (LineChart) rootView.findViewById(id);
      if (linechartAnalys == null) {
        break missingId;
      }

      // ll_btns is cast to ConstraintLayout to match its field. Changing the element type in the
      // layout means changing the field, this cast and the constructor parameter together.
      id = R.id.ll_btns;
      ConstraintLayout llBtns = (ConstraintLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = (LinearLayout) rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.third_linear_layout;
      LinearLayout thirdLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.piechart_analys;
      PieChart piechartAnalys = (PieChart) rootView.findViewById(id);
      if (piechartAnalys == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rv_report must be a PageRecyclerView, while recycler_view above only needs to be a
      // RecyclerView.
      id = R.id.rv_report;
      PageRecyclerView rvReport = (PageRecyclerView) rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = (TextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = (TextView) rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = (TextView) rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView tenthText = (TextView) rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventh_text;
      TextView eleventhText = (TextView) rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.twelfth_text;
      TextView twelfthText = (TextView) rootView.findViewById(id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.thirteenth_text;
      TextView thirteenthText = (TextView) rootView.findViewById(id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.fourteenth_text;
      TextView fourteenthText = (TextView) rootView.findViewById(id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.fifteenth_text;
      TextView fifteenthText = (TextView) rootView.findViewById(id);
      if (fifteenthText == null) {
        break missingId;
      }

      // Checked last, so a layout missing only ninth_layout still runs every earlier lookup before
      // it fails.
      id = R.id.ninth_layout;
      ConstraintLayout ninthLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ninthLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // that holds every id therefore throws ClassCastException, not the missing-view message.
      return new ActivityReportBinding((ConstraintLayout) rootView, headerText, barchartAnalys,
          firstBtn, secondBtn, firstLayout, secondLayout, thirdLayout, fourthLayout, clContent,
          fifthLayout, sixthLayout, seventhLayout, eighthLayout, firstText, secondText,
          pageIndicator, firstImage, secondImage, ivCustom, thirdImage, ivMonth, ivNextBtn,
          ivPreBtn, fourthImage, ivYear, firstLinearLayout, linechartAnalys, llBtns,
          secondLinearLayout, llChart, thirdLinearLayout, scrollView, piechartAnalys,
          recyclerView, rvReport, textView3, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
          thirteenthText, fourteenthText, fifteenthText, ninthLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as com.zentetec.smoney_android:id/rv_report, so the message names the view as the layout
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that lacks a required view fails in the
    // caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
