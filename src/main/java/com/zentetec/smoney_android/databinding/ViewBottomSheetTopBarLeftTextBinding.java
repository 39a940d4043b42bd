/*
 * Declares the views and the bindable title of the view_bottom_sheet_top_bar_left_text layout.
 * Storing the title and refreshing titleTextView is left to a subclass. The inflate and bind
 * overloads pass this layout's id to ViewDataBinding's inflateInternal or bind, and use
 * DataBindingUtil's default component unless one is given. The title goes in through setTitle.
 * getTitle only reads mTitle, so writing the field directly does not update the view.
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

public abstract class ViewBottomSheetTopBarLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Backing value for the title, set by the subclass's setTitle and read when bindings run.
   * Assigning it alone does not touch titleTextView.
   */
  @Bindable
  public String mTitle;

  public ViewBottomSheetTopBarLeftTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView doneButton,
      TextView selectText, TextView titleTextView) {
    // The binding component, root and field count go unchanged to ViewDataBinding, and the four
    // views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.selectText = selectText;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation stores the value in mTitle, since getTitle reads it, and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewBottomSheetTopBarLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomSheetTopBarLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBottomSheetTopBarLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetTopBarLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its id. The
    // component is passed through as given.
    return ViewDataBinding.<ViewBottomSheetTopBarLeftTextBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_top_bar_left_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetTopBarLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomSheetTopBarLeftTextBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_top_bar_left_text, null, false, component);
  }

  @Deprecated
  public static ViewBottomSheetTopBarLeftTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the concrete class from the layout id, and the result is cast to this
    // type.
    return (ViewBottomSheetTopBarLeftTextBinding)bind(component, view, R.layout.view_bottom_sheet_top_bar_left_text);
  }
}
