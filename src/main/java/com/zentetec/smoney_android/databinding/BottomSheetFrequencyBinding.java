package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

/**
 * View binding for bottom_sheet_frequency. The root is also held as rootLayout, and the included
 * top bar is bound through its own binding class.
 */
public final class BottomSheetFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvFrequencyFirst;

  @NonNull
  public final RecyclerView rvFrequencySecond;

  @NonNull
  public final ViewBottomSheetTopBarBinding topBarInclude;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSelectOption;

  @NonNull
  public final TextView tvTabBg;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  private BottomSheetFrequencyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clYear, @NonNull ImageView ivLock, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvFrequencyFirst, @NonNull RecyclerView rvFrequencySecond, @NonNull ViewBottomSheetTopBarBinding topBarInclude, @NonNull TextView tvMonth, @NonNull TextView tvSelectOption, @NonNull TextView tvTabBg, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.clYear = clYear;
    this.ivLock = ivLock;
    this.rootLayout = rootLayout;
    this.rvFrequencyFirst = rvFrequencyFirst;
    this.rvFrequencySecond = rvFrequencySecond;
    this.topBarInclude = topBarInclude;
    this.tvMonth = tvMonth;
    this.tvSelectOption = tvSelectOption;
    this.tvTabBg = tvTabBg;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_frequency_first;
      RecyclerView rvFrequencyFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequencyFirst == null) {
        break missingId;
      }

      id = R.id.rv_frequency_second;
      RecyclerView rvFrequencySecond = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequencySecond == null) {
        break missingId;
      }

      id = R.id.top_bar_include;
      View topBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (topBarInclude == null) {
        break missingId;
      }
      ViewBottomSheetTopBarBinding binding_topBarInclude = ViewBottomSheetTopBarBinding.bind(topBarInclude);

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_option;
      TextView tvSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOption == null) {
        break missingId;
      }

      id = R.id.tv_tab_bg;
      TextView tvTabBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBg == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new BottomSheetFrequencyBinding((ConstraintLayout) rootView, clTab, clYear, ivLock, rootLayout, rvFrequencyFirst, rvFrequencySecond, binding_topBarInclude, tvMonth, tvSelectOption, tvTabBg, tvWeek, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
