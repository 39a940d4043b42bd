/*
 * Exposes as final fields the views of the activity_login_barcode layout: a top bar, a logo,
 * title, hint and label texts, phone and password inputs with their icons and containers, a
 * forgot-verification text, a register link, a login container and a progress bar. It also offers
 * inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login_barcode.
 * The subclass in the next file locates each view, casts it and passes it positionally into the
 * constructor.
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
import com.zentetec.smoney_android.view.TopBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBarcodeBinding extends ViewDataBinding {
  /**
   * Filled from R.id.cl_login. This is a different container from contentLayout, which has no id
   * entry and is located through its tag.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * Filled from R.id.edit_password_input; phoneInput below comes from R.id.edit_phone_input.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * The guideline with R.id.gl_password_70.
   */
  @NonNull
  public final Guideline passwordGuideline;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Filled from R.id.link_layout, the container that also holds the view with
   * R.id.tv_link_register.
   */
  @NonNull
  public final ConstraintLayout linkLayout;

  /**
   * The subclass sets this container's background from the root's context when bindings run.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Filled from R.id.pb_barcode_login_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout phoneLayout;

  /**
   * This field, together with titleText, hintText, labelText, passwordLabel and phoneLabel, is
   * recoloured on every executeBindings pass that finds the dirty bit set.
   */
  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView forgotVerifyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkRegisterText;

  @NonNull
  public final TextView labelText;

  /**
   * Filled from R.id.tv_phone_error.
   */
  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Filled from R.id.view_top_bar.
   */
  @NonNull
  public final TopBarView topBar;

  /**
   * Takes twenty-one views in a fixed order. The subclass passes them by position, so changing
   * this list means changing that call too.
   */
  public ActivityLoginBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, EditText passwordInput, EditText phoneInput,
      Guideline passwordGuideline, ImageView passwordIcon, ImageView phoneIcon,
      ConstraintLayout linkLayout, ConstraintLayout contentLayout, ConstraintLayout passwordLayout,
      ProgressBar progressBar, ConstraintLayout phoneLayout, ImageView logoIcon, TextView titleText,
      TextView forgotVerifyText, TextView hintText, TextView linkRegisterText, TextView labelText,
      TextView phoneErrorText, TextView passwordLabel, TextView phoneLabel, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.passwordGuideline = passwordGuideline;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.linkLayout = linkLayout;
    this.contentLayout = contentLayout;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.phoneLayout = phoneLayout;
    this.logoIcon = logoIcon;
    this.titleText = titleText;
    this.forgotVerifyText = forgotVerifyText;
    this.hintText = hintText;
    this.linkRegisterText = linkRegisterText;
    this.labelText = labelText;
    this.phoneErrorText = phoneErrorText;
    this.passwordLabel = passwordLabel;
    this.phoneLabel = phoneLabel;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the component overload,
    // using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBarcodeBinding>inflateInternal(inflater, R.layout.activity_login_barcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBarcodeBinding>inflateInternal(inflater, R.layout.activity_login_barcode, null, false, component);
  }

  public static ActivityLoginBarcodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login_barcode; the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBarcodeBinding)bind(component, view, R.layout.activity_login_barcode);
  }
}
