/*
 * Exposes typed references to the identified views of the category filter bottom sheet: a keyword
 * field, start and end date rows, lower and upper amount rows, and the included top bar. Callers
 * get an instance through inflate, which creates the layout, or through bind, which attaches to a
 * view already created from it. Both paths go through the library with the same layout resource
 * and cast the result to this type. The constructor stores each already-located view in a final
 * field, so the references never change after construction.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLowerAmountChoose;

  @NonNull
  public final EditText etUpperAmountChoose;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ConstraintLayout layoutEndDate;

  @NonNull
  public final ConstraintLayout layoutLowerAmount;

  @NonNull
  public final ConstraintLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout layoutSearchKeyword;

  @NonNull
  public final ConstraintLayout layoutStartDate;

  @NonNull
  public final ConstraintLayout layoutUpperAmount;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding of the included top bar. Its title and views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateChoose;

  @NonNull
  public final TextView tvLowerAmount;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateChoose;

  @NonNull
  public final TextView tvUpperAmount;

  /**
   * Parameters follow alphabetical field order, not layout order. Several parameters share a type,
   * such as the three EditTexts and the nine TextViews, so passing two of them in swapped
   * positions would still compile but wire the wrong views.
   */
  public BottomSheetFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLowerAmountChoose, EditText etUpperAmountChoose,
      EditText etValue, ConstraintLayout layoutEndDate, ConstraintLayout layoutLowerAmount,
      ConstraintLayout layoutSearchFilter, LinearLayout layoutSearchKeyword,
      ConstraintLayout layoutStartDate, ConstraintLayout layoutUpperAmount,
      LinearLayout rootLayout, ViewBottomSheetTopBarBinding topBar, TextView tvAmountRange,
      TextView tvDateRange, TextView tvEndDate, TextView tvEndDateChoose, TextView tvLowerAmount,
      TextView tvSearchKeyword, TextView tvStartDate, TextView tvStartDateChoose,
      TextView tvUpperAmount) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per field it can
    // be told changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLowerAmountChoose = etLowerAmountChoose;
    this.etUpperAmountChoose = etUpperAmountChoose;
    this.etValue = etValue;
    this.layoutEndDate = layoutEndDate;
    this.layoutLowerAmount = layoutLowerAmount;
    this.layoutSearchFilter = layoutSearchFilter;
    this.layoutSearchKeyword = layoutSearchKeyword;
    this.layoutStartDate = layoutStartDate;
    this.layoutUpperAmount = layoutUpperAmount;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAmountRange = tvAmountRange;
    this.tvDateRange = tvDateRange;
    this.tvEndDate = tvEndDate;
    this.tvEndDateChoose = tvEndDateChoose;
    this.tvLowerAmount = tvLowerAmount;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvStartDate = tvStartDate;
    this.tvStartDateChoose = tvStartDateChoose;
    this.tvUpperAmount = tvUpperAmount;
  }

  @NonNull
  public static BottomSheetFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null component passes straight through to inflateInternal along with this layout's
    // resource id.
    return ViewDataBinding.<BottomSheetFilterCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_category, null, false, component);
  }

  @NonNull
  public static BottomSheetFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot set to false still lets the root take proper layout params from
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFilterCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_category, root, attachToRoot, component);
  }

  public static BottomSheetFilterCategoryBinding bind(@NonNull View view) {
    // Resolves the binding for a view created from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding resolved for this layout id is this type.
    return (BottomSheetFilterCategoryBinding)bind(component, view, R.layout.bottom_sheet_filter_category);
  }
}
