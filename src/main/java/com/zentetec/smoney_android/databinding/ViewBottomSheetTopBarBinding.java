/*
 * Declares the views and the bindable title of the view_bottom_sheet_top_bar layout. Setting the
 * title and refreshing titleTextView is left to a subclass. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id, and DataBindingUtil's
 * default component is used when the caller gives none. The title must be changed through
 * setTitle, because getTitle only reads mTitle and writing the field alone does not update the
 * view.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ViewBottomSheetTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Backing value for the title. It is written by the subclass's setTitle and read when bindings
   * run, so assigning it directly leaves titleTextView unchanged.
   */
  @Bindable
  public String mTitle;

  public ViewBottomSheetTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView btnClose, ImageView btnSave,
      TextView titleTextView) {
    // The first three arguments go unchanged to ViewDataBinding, and the views are stored exactly
    // as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation stores the value in mTitle, since getTitle reads that field, and schedules
   * a rebind so titleTextView shows it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped. inflateInternal inflates this layout and returns
    // the binding registered for its id.
    return ViewDataBinding.<ViewBottomSheetTopBarBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomSheetTopBarBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_top_bar, null, false, component);
  }

  public static ViewBottomSheetTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the concrete binding class from the layout id, and the result is cast to
    // this type.
    return (ViewBottomSheetTopBarBinding)bind(component, view, R.layout.view_bottom_sheet_top_bar);
  }
}
