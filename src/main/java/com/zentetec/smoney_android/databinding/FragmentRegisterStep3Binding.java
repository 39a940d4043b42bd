/*
 * Builds typed references to the views of the fragment_register_step_3 layout and keeps them in
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order. If every lookup succeeds, it calls the private
 * constructor; otherwise it throws and names the first id it could not find. getRoot gives back
 * the root the binding was created from, and every field is set once and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

/**
 * Holds one field per id-bearing view that bind requires, plus the root, so callers reach views
 * without repeated findViewById calls.
 */
public final class FragmentRegisterStep3Binding implements ViewBinding {
  /**
   * This is the inflated layout root itself, cast in bind, so the layout's top element has to be a
   * ConstraintLayout for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout captchaImgLayout;

  @NonNull
  public final ConstraintLayout captchaInputLayout;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final EditText editCaptchaInput;

  @NonNull
  public final EditText editPasswordInput;

  @NonNull
  public final Guideline glVerify60;

  @NonNull
  public final Guideline glVerify80;

  @NonNull
  public final ImageView ivCaptchaDownload;

  @NonNull
  public final ImageView ivCaptchaRefresh;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final ConstraintLayout smsInputLayout;

  @NonNull
  public final TextView tvCaptchaInputError;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSmsInputError;

  @NonNull
  public final TextView tvSmsReceiveHint;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvVerifyTitle;

  private FragmentRegisterStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout captchaImgLayout, @NonNull ConstraintLayout captchaInputLayout,
      @NonNull ConstraintLayout clFinish, @NonNull EditText editCaptchaInput,
      @NonNull EditText editPasswordInput, @NonNull Guideline glVerify60,
      @NonNull Guideline glVerify80, @NonNull ImageView ivCaptchaDownload,
      @NonNull ImageView ivCaptchaRefresh, @NonNull ImageView ivSms, @NonNull ImageView ivVerifyCode,
      @NonNull ProgressBar registerProgress, @NonNull ConstraintLayout smsInputLayout,
      @NonNull TextView tvCaptchaInputError, @NonNull TextView tvFinish,
      @NonNull TextView tvSmsInputError, @NonNull TextView tvSmsReceiveHint,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.captchaImgLayout = captchaImgLayout;
    this.captchaInputLayout = captchaInputLayout;
    this.clFinish = clFinish;
    this.editCaptchaInput = editCaptchaInput;
    this.editPasswordInput = editPasswordInput;
    this.glVerify60 = glVerify60;
    this.glVerify80 = glVerify80;
    this.ivCaptchaDownload = ivCaptchaDownload;
    this.ivCaptchaRefresh = ivCaptchaRefresh;
    this.ivSms = ivSms;
    this.ivVerifyCode = ivVerifyCode;
    this.registerProgress = registerProgress;
    this.smsInputLayout = smsInputLayout;
    this.tvCaptchaInputError = tvCaptchaInputError;
    this.tvFinish = tvFinish;
    this.tvSmsInputError = tvSmsInputError;
    this.tvSmsReceiveHint = tvSmsReceiveHint;
    this.tvSmsTitle = tvSmsTitle;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, because LayoutInflater returns
    // the parent when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_step_3, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep3Binding bind(@NonNull View rootView) {
    // Tracks the id most recently tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all lookups succeed.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.captcha_img_layout;
      // The generic return type is inferred from the local variable, so a view with this id but a
      // different class fails with ClassCastException instead of returning null.
      ConstraintLayout captchaImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaImgLayout == null) {
        break missingId;
      }

      id = R.id.captcha_input_layout;
      ConstraintLayout captchaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.edit_captcha_input;
      EditText editCaptchaInput = ViewBindings.findChildViewById(rootView, id);
      if (editCaptchaInput == null) {
        break missingId;
      }

      id = R.id.edit_password_input;
      EditText editPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordInput == null) {
        break missingId;
      }

      // The two guidelines are looked up and required just like the visible views, so removing
      // either from the layout makes bind throw.
      id = R.id.gl_verify_60;
      Guideline glVerify60 = ViewBindings.findChildViewById(rootView, id);
      if (glVerify60 == null) {
        break missingId;
      }

      id = R.id.gl_verify_80;
      Guideline glVerify80 = ViewBindings.findChildViewById(rootView, id);
      if (glVerify80 == null) {
        break missingId;
      }

      id = R.id.iv_captcha_download;
      ImageView ivCaptchaDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptchaDownload == null) {
        break missingId;
      }

      id = R.id.iv_captcha_refresh;
      ImageView ivCaptchaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptchaRefresh == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.sms_input_layout;
      ConstraintLayout smsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_captcha_input_error;
      TextView tvCaptchaInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaInputError == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_sms_input_error;
      TextView tvSmsInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsInputError == null) {
        break missingId;
      }

      id = R.id.tv_sms_receive_hint;
      TextView tvSmsReceiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReceiveHint == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found, so a non-ConstraintLayout
      // root surfaces as ClassCastException rather than the missing-id error.
      return new FragmentRegisterStep3Binding((ConstraintLayout) rootView, captchaImgLayout,
          captchaInputLayout, clFinish, editCaptchaInput, editPasswordInput, glVerify60, glVerify80,
          ivCaptchaDownload, ivCaptchaRefresh, ivSms, ivVerifyCode, registerProgress,
          smsInputLayout, tvCaptchaInputError, tvFinish, tvSmsInputError, tvSmsReceiveHint,
          tvSmsTitle, tvVerifyTitle);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
