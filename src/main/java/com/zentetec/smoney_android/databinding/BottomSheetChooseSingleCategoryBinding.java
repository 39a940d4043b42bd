/*
 * Holds typed references to the views of the single-category picker bottom sheet layout, and
 * creates them by inflating that layout or by binding to a view already made from it. Each inflate
 * and bind overload ends in the library's inflateInternal or bind call with the same layout
 * resource and casts the result to this type. The constructor receives views that were already
 * located and stores each in a final field, so the references stay fixed for the life of the
 * binding. The included top bar is exposed as its own nested binding rather than as a plain view.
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

public abstract class BottomSheetChooseSingleCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutSearchFilter;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included top bar layout; its views and title are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewBottomSheetTopBarLeftTextBinding topBar;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * The views arrive already located and cast, in a fixed parameter order that a subclass must
   * match exactly. _localFieldCount sizes the base class's table of observed fields; the subclass
   * in this document passes 1, for the top bar.
   */
  public BottomSheetChooseSingleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout layoutSearchFilter,
      RecyclerView rvCategory, LinearLayout rootLayout,
      ViewBottomSheetTopBarLeftTextBinding topBar, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutSearchFilter = layoutSearchFilter;
    this.rvCategory = rvCategory;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static BottomSheetChooseSingleCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChooseSingleCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseSingleCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_single_category, null, false, component);
  }

  @NonNull
  public static BottomSheetChooseSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot set to false resolves the root's layout params against
    // that parent but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChooseSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseSingleCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_single_category, root, attachToRoot, component);
  }

  public static BottomSheetChooseSingleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetChooseSingleCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that was inflated from this layout. The cast holds only when
    // that layout id maps to this binding type.
    return (BottomSheetChooseSingleCategoryBinding)bind(component, view, R.layout.bottom_sheet_choose_single_category);
  }
}
