/*
 * Declares the data-binding holder for the number-picker dialog, exposing the picker, a
 * RelativeLayout container and two text views as public final fields. The static inflate and bind
 * overloads either pass DataBindingUtil's default component or take one explicitly. They then
 * defer to ViewDataBinding, which maps the layout id to the concrete subclass that fills these
 * fields.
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

public abstract class DialogNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  /**
   * In the concrete binding this is slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  /**
   * The subclass supplies the count of observable local fields; it passes zero because this layout
   * binds no variables.
   */
  public DialogNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, RelativeLayout container, TextView titleText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.container = container;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberPickerBinding>inflateInternal(inflater, R.layout.dialog_number_picker, null, false, component);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null for the inflated view to be added. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogNumberPickerBinding>inflateInternal(inflater, R.layout.dialog_number_picker, root, attachToRoot, component);
  }

  public static DialogNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast here.
    return (DialogNumberPickerBinding)bind(component, view, R.layout.dialog_number_picker);
  }
}
