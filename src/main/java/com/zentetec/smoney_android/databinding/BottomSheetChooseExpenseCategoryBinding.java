/*
 * Typed binding for the expense-category chooser sheet, exposing a search-filter container, a
 * title text, a divider view, a category list and an included top-bar binding. The root
 * LinearLayout is exposed as rootLayout. The constructor stores the views that the subclass maps
 * from the layout. Every inflate or bind overload ends in the library call for this layout's
 * resource id, and the default binding component is used when the caller gives none.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetChooseExpenseCategoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutSearchFilter;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * This is the layout's root view itself, slot 0 in the subclass, not a child of it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is a nested binding for the included top bar; the subclass sets its title.
   */
  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  @NonNull
  public final TextView tvCategoryTitle;

  public BottomSheetChooseExpenseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout layoutSearchFilter,
      RecyclerView rvCategory, LinearLayout rootLayout, ViewBottomSheetTopBarBinding topBar,
      TextView tvCategoryTitle) {
    // The constructor only stores references; binding happens later in executeBindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutSearchFilter = layoutSearchFilter;
    this.rvCategory = rvCategory;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static BottomSheetChooseExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false but a root is given, the root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetChooseExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach set to false returns a standalone root that the caller must place
    // itself.
    return (BottomSheetChooseExpenseCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_choose_expense_category, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (BottomSheetChooseExpenseCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_choose_expense_category, root, attachToRoot, _bindingComponent);
  }

  public static BottomSheetChooseExpenseCategoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseExpenseCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetChooseExpenseCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_choose_expense_category);
  }
}
