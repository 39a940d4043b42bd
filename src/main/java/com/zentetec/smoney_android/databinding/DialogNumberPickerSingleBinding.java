/*
 * Holds typed references to the number picker, root layout, save label and title label of the
 * dialog_number_picker_single layout, and offers static ways to obtain them. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in the
 * library's bind(component, view, layoutId), which returns the concrete subclass. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(), so callers normally need only
 * the inflater or the view.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class DialogNumberPickerSingleBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the four views it is given. The subclass supplies them from the array it maps out
   * of the inflated tree, so this parameter order and the subclass's argument order must stay in
   * step.
   */
  public DialogNumberPickerSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, RelativeLayout rootLayout, TextView saveText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.rootLayout = rootLayout;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogNumberPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with no parent and no attaching, so the returned
    // root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNumberPickerSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberPickerSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates goes through here or the overload below, and both pass the same
    // layout id; the result is cast to this type by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_picker_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNumberPickerSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberPickerSingleBinding>inflateInternal(inflater, R.layout.dialog_number_picker_single, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new tree.
   */
  public static DialogNumberPickerSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberPickerSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because the library's bind returns a general ViewDataBinding.
    return (DialogNumberPickerSingleBinding)bind(component, view, R.layout.dialog_number_picker_single);
  }
}
