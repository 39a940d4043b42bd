/*
 * Exposes as final fields the views of the activity_money_transfer_login layout: a top bar, a
 * title, a hint, phone and barcode rows with icons and texts, a password input with its icon,
 * guideline and container, a forgot-verification text, a finish container and a progress bar. It
 * also provides inflate and bind factories that end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_money_transfer_login. The subclass in the next file
 * finds these views and passes them, already cast, into the constructor.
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
public abstract class ActivityMoneyTransferLoginBinding extends ViewDataBinding {
  /**
   * Filled from R.id.barcode_layout; barcodeIcon and barcodeText come from R.id.iv_barcode and
   * R.id.tv_barcode.
   */
  @NonNull
  public final ConstraintLayout barcodeLayout;

  /**
   * Filled from R.id.cl_finish.
   */
  @NonNull
  public final ConstraintLayout finishLayout;

  /**
   * Filled from R.id.edit_password_input; the guideline below is R.id.gl_password_70.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Guideline passwordGuideline;

  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Filled from R.id.login_progress.
   */
  @NonNull
  public final ProgressBar loginProgress;

  /**
   * Filled from R.id.money_transfer_login_content.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Filled from R.id.phone_number_layout; phoneText comes from R.id.tv_phone_number.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView barcodeText;

  /**
   * The only field without an id entry; it is the single view restyled when bindings run.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView forgotVerifyText;

  @NonNull
  public final TextView phoneText;

  /**
   * Filled from R.id.tv_protect_personal_info_hint.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TopBarView topBar;

  /**
   * Takes seventeen views in a fixed order. The subclass passes them by position, so any
   * reordering must be made in both places.
   */
  public ActivityMoneyTransferLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout barcodeLayout, ConstraintLayout finishLayout,
      EditText passwordInput, Guideline passwordGuideline, ImageView barcodeIcon,
      ImageView passwordIcon, ImageView phoneIcon, ProgressBar loginProgress,
      ConstraintLayout contentLayout, ConstraintLayout passwordLayout, ConstraintLayout phoneLayout,
      TextView barcodeText, TextView titleText, TextView forgotVerifyText, TextView phoneText,
      TextView hintText, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeLayout = barcodeLayout;
    this.finishLayout = finishLayout;
    this.passwordInput = passwordInput;
    this.passwordGuideline = passwordGuideline;
    this.barcodeIcon = barcodeIcon;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.loginProgress = loginProgress;
    this.contentLayout = contentLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.barcodeText = barcodeText;
    this.titleText = titleText;
    this.forgotVerifyText = forgotVerifyText;
    this.phoneText = phoneText;
    this.hintText = hintText;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityMoneyTransferLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyTransferLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTransferLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferLoginBinding>inflateInternal(inflater, R.layout.activity_money_transfer_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTransferLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferLoginBinding>inflateInternal(inflater, R.layout.activity_money_transfer_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_money_transfer_login; the overload below casts the
   * result to this type.
   */
  public static ActivityMoneyTransferLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyTransferLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoneyTransferLoginBinding)bind(component, view, R.layout.activity_money_transfer_login);
  }
}
