/*
 * Declares the data-binding class for the view_side_sheet layout, extending ViewDataBinding
 * instead of plain ViewBinding. The constructor stores the sheet's views and passes the root and
 * the local field count to ViewDataBinding. The static inflate and bind methods hand over to
 * ViewDataBinding and DataBindingUtil, which inflate or wrap the layout and return the binding
 * they create. The class is abstract, so callers get an instance through inflate or bind rather
 * than new.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class ViewSideSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sideLinearLayout;

  @NonNull
  public final Button sideButton;

  @NonNull
  public final ConstraintLayout sideTopLayout;

  @NonNull
  public final ConstraintLayout sideBottomLayout;

  @NonNull
  public final ImageView sideImageView;

  @NonNull
  public final LinearLayout sideContentLinearLayout;

  @NonNull
  public final RecyclerView sideRecyclerView;

  @NonNull
  public final TextView sideTextView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it; the view arguments are stored as given, with no null checks here.
   */
  public ViewSideSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sideLinearLayout, Button sideButton, ConstraintLayout sideTopLayout,
      ConstraintLayout sideBottomLayout, ImageView sideImageView,
      LinearLayout sideContentLinearLayout, RecyclerView sideRecyclerView,
      TextView sideTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideLinearLayout = sideLinearLayout;
    this.sideButton = sideButton;
    this.sideTopLayout = sideTopLayout;
    this.sideBottomLayout = sideBottomLayout;
    this.sideImageView = sideImageView;
    this.sideContentLinearLayout = sideContentLinearLayout;
    this.sideRecyclerView = sideRecyclerView;
    this.sideTextView = sideTextView;
  }

  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as default on DataBindingUtil, so the non-deprecated overloads
    // never take a component from the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the sheet detached, so the caller must add its root to a
    // hierarchy.
    return ViewDataBinding.<ViewSideSheetBinding>inflateInternal(inflater, R.layout.view_side_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with true the view is added to root.
    return ViewDataBinding.<ViewSideSheetBinding>inflateInternal(inflater, R.layout.view_side_sheet, root, attachToRoot, component);
  }

  public static ViewSideSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.view_side_sheet so the library knows which layout's binding to build around
    // the existing view; the result is cast to this abstract type.
    return (ViewSideSheetBinding)bind(component, view, R.layout.view_side_sheet);
  }
}
