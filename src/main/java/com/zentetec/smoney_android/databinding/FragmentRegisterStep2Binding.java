/*
 * Typed holder for the views of fragment_register_step_2: EditTexts for email and captcha,
 * container layouts, two guidelines, image views, error and title texts, and a ProgressBar.
 * inflate creates the layout and passes the root to bind. bind resolves eighteen children by id in
 * a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Several fields differ from their
 * ids: clCaptchaContainer is captcha_img_layout, clCaptchaInput is captcha_input_layout and
 * ivCaptcha is iv_captcha_download.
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

public final class FragmentRegisterStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id captcha_img_layout, not from an id matching this name.
   */
  @NonNull
  public final ConstraintLayout clCaptchaContainer;

  /**
   * Filled from the view with id captcha_input_layout.
   */
  @NonNull
  public final ConstraintLayout clCaptchaInput;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final EditText editCaptchaInput;

  @NonNull
  public final EditText editEmailInput;

  @NonNull
  public final ConstraintLayout emailInputLayout;

  /**
   * Both guidelines are required by bind, so a layout lacking either one fails even though
   * guidelines only position other views.
   */
  @NonNull
  public final Guideline glVerify60;

  @NonNull
  public final Guideline glVerify80;

  /**
   * Filled from the view with id iv_captcha_download.
   */
  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivCaptchaRefresh;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final TextView tvCaptchaInputError;

  @NonNull
  public final TextView tvEmailInputError;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVerifyTitle;

  private FragmentRegisterStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCaptchaContainer, @NonNull ConstraintLayout clCaptchaInput,
      @NonNull ConstraintLayout clNext, @NonNull EditText editCaptchaInput,
      @NonNull EditText editEmailInput, @NonNull ConstraintLayout emailInputLayout,
      @NonNull Guideline glVerify60, @NonNull Guideline glVerify80, @NonNull ImageView ivCaptcha,
      @NonNull ImageView ivCaptchaRefresh, @NonNull ImageView ivEmail,
      @NonNull ImageView ivVerifyCode, @NonNull ProgressBar registerProgress,
      @NonNull TextView tvCaptchaInputError, @NonNull TextView tvEmailInputError,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvNext, @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.clCaptchaContainer = clCaptchaContainer;
    this.clCaptchaInput = clCaptchaInput;
    this.clNext = clNext;
    this.editCaptchaInput = editCaptchaInput;
    this.editEmailInput = editEmailInput;
    this.emailInputLayout = emailInputLayout;
    this.glVerify60 = glVerify60;
    this.glVerify80 = glVerify80;
    this.ivCaptcha = ivCaptcha;
    this.ivCaptchaRefresh = ivCaptchaRefresh;
    this.ivEmail = ivEmail;
    this.ivVerifyCode = ivVerifyCode;
    this.registerProgress = registerProgress;
    this.tvCaptchaInputError = tvCaptchaInputError;
    this.tvEmailInputError = tvEmailInputError;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNext = tvNext;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, while attaching happens through
    // addView below. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, so the return inside is reached only
    // when all eighteen views are found.
    missingId: {
      id = R.id.captcha_img_layout;
      // The search runs within rootView's children. A null for captcha_img_layout ends bind at
      // once, before any later view is checked.
      ConstraintLayout clCaptchaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.captcha_img_layout);
      if (clCaptchaContainer == null) {
        break missingId;
      }

      id = R.id.captcha_input_layout;
      ConstraintLayout clCaptchaInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.captcha_input_layout);
      if (clCaptchaInput == null) {
        break missingId;
      }

      id = R.id.cl_next;
      ConstraintLayout clNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_next);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.edit_captcha_input;
      // Each cast assumes the view with that id has the stated type, so a view of another type
      // produces a ClassCastException rather than the missing-view exception.
      EditText editCaptchaInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_captcha_input);
      if (editCaptchaInput == null) {
        break missingId;
      }

      id = R.id.edit_email_input;
      EditText editEmailInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_email_input);
      if (editEmailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      ConstraintLayout emailInputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.email_input_layout);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.gl_verify_60;
      // Guidelines are looked up like any other view, so they must exist in the hierarchy with
      // these exact ids.
      Guideline glVerify60 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_verify_60);
      if (glVerify60 == null) {
        break missingId;
      }

      id = R.id.gl_verify_80;
      Guideline glVerify80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_verify_80);
      if (glVerify80 == null) {
        break missingId;
      }

      id = R.id.iv_captcha_download;
      // The id and field name differ here; renaming either side needs this lookup and the field to
      // stay paired.
      ImageView ivCaptcha = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_captcha_download);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha_refresh;
      ImageView ivCaptchaRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_captcha_refresh);
      if (ivCaptchaRefresh == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_email);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_verify_code);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_progress;
      // The progress bar is required too, so removing it from the layout breaks bind for the whole
      // screen.
      ProgressBar registerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.register_progress);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.tv_captcha_input_error;
      TextView tvCaptchaInputError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_captcha_input_error);
      if (tvCaptchaInputError == null) {
        break missingId;
      }

      id = R.id.tv_email_input_error;
      TextView tvEmailInputError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_email_input_error);
      if (tvEmailInputError == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_email_title);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_verify_title);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentRegisterStep2Binding((ConstraintLayout) rootView, clCaptchaContainer,
          clCaptchaInput, clNext, editCaptchaInput, editEmailInput, emailInputLayout, glVerify60,
          glVerify80, ivCaptcha, ivCaptchaRefresh, ivEmail, ivVerifyCode, registerProgress,
          tvCaptchaInputError, tvEmailInputError, tvEmailTitle, tvNext, tvVerifyTitle);
    }
    // If only tv_next is absent, the sixteen earlier lookups succeed, and the message carries
    // tv_next's full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
