/*
 * Declares the typed view fields for the fragment_register_step_1 layout on top of the
 * data-binding library's ViewDataBinding, with a subclass supplying the binding logic. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in the library's bind with the same id. The object returned is therefore whichever
 * binding the library creates for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class FragmentRegisterStep1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final EditText editPhoneInput;

  @NonNull
  public final Guideline glVerify80;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ConstraintLayout phoneInputLayout;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Fields are filled from views the subclass has already located. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public FragmentRegisterStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNext, EditText editPhoneInput, Guideline glVerify80, ImageView ivPhone,
      ConstraintLayout phoneInputLayout, ProgressBar registerProgress,
      TextView tvBtnText, TextView tvPhoneError, TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNext = clNext;
    this.editPhoneInput = editPhoneInput;
    this.glVerify80 = glVerify80;
    this.ivPhone = ivPhone;
    this.phoneInputLayout = phoneInputLayout;
    this.registerProgress = registerProgress;
    this.tvBtnText = tvBtnText;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only when attachToRoot is true, and
    // builds the binding for fragment_register_step_1.
    return ViewDataBinding.<FragmentRegisterStep1Binding>inflateInternal(inflater, R.layout.fragment_register_step_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterStep1Binding>inflateInternal(inflater, R.layout.fragment_register_step_1, null, false, component);
  }

  public static FragmentRegisterStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the library using this layout id, then casts it to
    // this type.
    return (FragmentRegisterStep1Binding)bind(component, view, R.layout.fragment_register_step_1);
  }
}
