/*
 * Holds typed references to the identified views of the search filter bottom sheet: keyword entry,
 * search and cancel controls, and paired label and value text views for the date range, amount
 * range, category, budget, savings and others sections, plus the included top bar. An instance
 * comes from inflate, which creates the layout, or from bind, which attaches to a view already
 * created from it. Both route to the library with the same layout resource and cast the result to
 * this type. The constructor keeps each located view in a final field, so the references never
 * change afterward.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetFilterSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final EditText etSearchButton;

  @NonNull
  public final ImageView ivKeywordCancel;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout layoutAmountRange;

  @NonNull
  public final ConstraintLayout layoutBudget;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutDateRange;

  @NonNull
  public final ConstraintLayout layoutOthers;

  @NonNull
  public final ConstraintLayout layoutSavings;

  @NonNull
  public final ConstraintLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included top bar. It is the same binding type used by the category
   * filter sheet, so its title is set through it in the same way.
   */
  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvValueAmountRange;

  @NonNull
  public final TextView tvValueBudget;

  @NonNull
  public final TextView tvValueCategory;

  @NonNull
  public final TextView tvValueDateRange;

  @NonNull
  public final TextView tvValueOthers;

  @NonNull
  public final TextView tvValueSavings;

  /**
   * Views must be passed in this alphabetical order. Many parameters share a type, such as two
   * EditTexts, two ImageViews and fourteen TextViews, so a misplaced argument still compiles but
   * points a field at the wrong view.
   */
  public BottomSheetFilterSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, EditText etSearchButton,
      ImageView ivKeywordCancel, ImageView ivSearchIcon, ConstraintLayout layoutAmountRange,
      ConstraintLayout layoutBudget, ConstraintLayout layoutCategory,
      ConstraintLayout layoutDateRange, ConstraintLayout layoutOthers,
      ConstraintLayout layoutSavings, ConstraintLayout layoutSearchFilter,
      LinearLayout rootLayout, ViewBottomSheetTopBarBinding topBar, TextView tvAmountRange,
      TextView tvBudget, TextView tvCategory, TextView tvDateRange, TextView tvOthers,
      TextView tvSavings, TextView tvSearchKeyword, TextView tvValueAmountRange,
      TextView tvValueBudget, TextView tvValueCategory, TextView tvValueDateRange,
      TextView tvValueOthers, TextView tvValueSavings) {
    // _localFieldCount tells the base class how many observed fields to watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.etSearchButton = etSearchButton;
    this.ivKeywordCancel = ivKeywordCancel;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutAmountRange = layoutAmountRange;
    this.layoutBudget = layoutBudget;
    this.layoutCategory = layoutCategory;
    this.layoutDateRange = layoutDateRange;
    this.layoutOthers = layoutOthers;
    this.layoutSavings = layoutSavings;
    this.layoutSearchFilter = layoutSearchFilter;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAmountRange = tvAmountRange;
    this.tvBudget = tvBudget;
    this.tvCategory = tvCategory;
    this.tvDateRange = tvDateRange;
    this.tvOthers = tvOthers;
    this.tvSavings = tvSavings;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvValueAmountRange = tvValueAmountRange;
    this.tvValueBudget = tvValueBudget;
    this.tvValueCategory = tvValueCategory;
    this.tvValueDateRange = tvValueDateRange;
    this.tvValueOthers = tvValueOthers;
    this.tvValueSavings = tvValueSavings;
  }

  @NonNull
  public static BottomSheetFilterSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates this layout's resource and casts the binding that inflateInternal returns to this
    // type.
    return ViewDataBinding.<BottomSheetFilterSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_search, null, false, component);
  }

  @NonNull
  public static BottomSheetFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot set to false gives the root correct layout params and
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent as part of
    // inflation.
    return ViewDataBinding.<BottomSheetFilterSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_search, root, attachToRoot, component);
  }

  public static BottomSheetFilterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetFilterSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id. The cast relies on that id
    // mapping to this binding type.
    return (BottomSheetFilterSearchBinding)bind(component, view, R.layout.bottom_sheet_filter_search);
  }
}
