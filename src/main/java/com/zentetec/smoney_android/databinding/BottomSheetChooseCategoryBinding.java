/*
 * Typed binding for the category chooser sheet, exposing containers, headers, title texts and
 * lists for an expense part and an income part, plus an included top-bar binding. The fields are
 * filled once in the constructor from views the subclass maps out of the layout. The inflate and
 * bind overloads all resolve to this layout's resource id, and the non-deprecated ones supply the
 * library's default binding component. There is no bindable variable, so the subclass binds only
 * fixed values.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetChooseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clExpenseHeader;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIncomeHeader;

  @NonNull
  public final TextView incomeSectionTitle;

  @NonNull
  public final RecyclerView recyclerViewExpense;

  @NonNull
  public final RecyclerView recyclerViewIncome;

  @NonNull
  public final TextView sectionTitle;

  /**
   * This is a nested binding for the included top bar, not a plain view; the subclass sets its
   * title.
   */
  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  public BottomSheetChooseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExpense, ConstraintLayout clExpenseHeader,
      ConstraintLayout clIncome, ConstraintLayout clIncomeHeader, TextView incomeSectionTitle,
      RecyclerView recyclerViewExpense, RecyclerView recyclerViewIncome, TextView sectionTitle,
      ViewBottomSheetTopBarBinding topBar) {
    // The constructor only stores references; nothing is bound to data until executeBindings runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpense = clExpense;
    this.clExpenseHeader = clExpenseHeader;
    this.clIncome = clIncome;
    this.clIncomeHeader = clIncomeHeader;
    this.incomeSectionTitle = incomeSectionTitle;
    this.recyclerViewExpense = recyclerViewExpense;
    this.recyclerViewIncome = recyclerViewIncome;
    this.sectionTitle = sectionTitle;
    this.topBar = topBar;
  }

  @NonNull
  public static BottomSheetChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false but a root is given, the root still supplies layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The deprecated variants take an explicit component; the public ones pass DataBindingUtil's
    // default.
    return (BottomSheetChooseCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_choose_category, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (BottomSheetChooseCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_choose_category, root, attachToRoot, _bindingComponent);
  }

  public static BottomSheetChooseCategoryBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetChooseCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_choose_category);
  }
}
