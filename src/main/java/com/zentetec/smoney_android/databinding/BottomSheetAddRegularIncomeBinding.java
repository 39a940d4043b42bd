/*
 * Typed binding for the add-regular-income bottom sheet, exposing a confirm text view, a list and
 * an included top-bar binding, plus a bindable title. Every inflate and bind overload ends in the
 * library's inflateInternal or bind call for this layout's resource id. The non-deprecated
 * overloads pass DataBindingUtil's default binding component. The concrete subclass supplies
 * setTitle.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetAddRegularIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCorrect;

  @NonNull
  public final RecyclerView recyclerViewAdd;

  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  /**
   * Holds the last value passed to setTitle; the subclass copies it into the top bar when bindings
   * execute.
   */
  @Bindable
  public String mTitle;

  public BottomSheetAddRegularIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCorrect, RecyclerView recyclerViewAdd,
      ViewBottomSheetTopBarBinding topBar) {
    // The local field count tells the base class how many observable slots to track for
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrect = btnCorrect;
    this.recyclerViewAdd = recyclerViewAdd;
    this.topBar = topBar;
  }

  /**
   * Implementations store the title and schedule a rebind; the view changes only when pending
   * bindings run.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, which can be ahead of what the top bar shows until pending
    // bindings execute.
    return mTitle;
  }

  @NonNull
  public static BottomSheetAddRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAddRegularIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The deprecated overloads accept an explicit component; the public ones above fill in the
    // default.
    return (BottomSheetAddRegularIncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_regular_income, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (BottomSheetAddRegularIncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_regular_income, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetAddRegularIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddRegularIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BottomSheetAddRegularIncomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_add_regular_income);
  }
}
