/*
 * Binds the verification-code screen layout to typed fields: a resend button, a submit button, an
 * account text view, a code edit text with its background, two info text views, guidelines and the
 * included toolbar. Either inflate overload builds the tree and hands it to bind. bind checks
 * thirteen ids in order, binds the toolbar include partway through, and then calls the private
 * constructor. Any absent view makes bind throw, so an instance always has all fourteen fields
 * set.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.member.application.R;
import com.privovio.member.application.view.custom.CMoneyEditText;
import com.privovio.member.application.view.custom.CellphoneTextView;
import com.privovio.member.application.view.custom.EditTextBackgroundView;
import com.privovio.member.application.view.custom.InfoTextView;
import com.privovio.member.application.view.custom.NextStepButton;
import com.privovio.member.application.view.custom.ResendButton;

/**
 * Fields are public and final and are assigned once, so a held binding always points at the same
 * views.
 */
public final class CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ResendButton, while sendRequestButton is a NextStepButton; the two buttons are separate
   * types and are looked up under separate ids.
   */
  @NonNull
  public final ResendButton reSendVerifyCodeButton;

  @NonNull
  public final NextStepButton sendRequestButton;

  @NonNull
  public final Guideline sendRequestButtonTopGuideline;

  /**
   * Guidelines only anchor other views' constraints, but bind still treats each one as required.
   */
  @NonNull
  public final Guideline successLeftGuideline;

  @NonNull
  public final Guideline successRightGuideline;

  /**
   * A nested binding, not a View; use it to reach the toolbar's own views.
   */
  @NonNull
  public final CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude;

  @NonNull
  public final CellphoneTextView verifyAccountTextView;

  @NonNull
  public final CMoneyEditText verifyCodeEditText;

  @NonNull
  public final Guideline verifyCodeEditTextTopGuideline;

  @NonNull
  public final InfoTextView verifyCodeInputInfoTextView;

  @NonNull
  public final EditTextBackgroundView verifyEditTextBackgroundView;

  @NonNull
  public final InfoTextView verifyMessageInfoTextView;

  @NonNull
  public final Guideline verifyMessageInfoTopGuideline;

  /**
   * Private, so bind is the sole caller, and every argument it passes has passed a null check.
   */
  private CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding(
      @NonNull ConstraintLayout rootView, @NonNull ResendButton reSendVerifyCodeButton,
      @NonNull NextStepButton sendRequestButton, @NonNull Guideline sendRequestButtonTopGuideline,
      @NonNull Guideline successLeftGuideline, @NonNull Guideline successRightGuideline,
      @NonNull CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude,
      @NonNull CellphoneTextView verifyAccountTextView,
      @NonNull CMoneyEditText verifyCodeEditText,
      @NonNull Guideline verifyCodeEditTextTopGuideline,
      @NonNull InfoTextView verifyCodeInputInfoTextView,
      @NonNull EditTextBackgroundView verifyEditTextBackgroundView,
      @NonNull InfoTextView verifyMessageInfoTextView,
      @NonNull Guideline verifyMessageInfoTopGuideline) {
    this.rootView = rootView;
    this.reSendVerifyCodeButton = reSendVerifyCodeButton;
    this.sendRequestButton = sendRequestButton;
    this.sendRequestButtonTopGuideline = sendRequestButtonTopGuideline;
    this.successLeftGuideline = successLeftGuideline;
    this.successRightGuideline = successRightGuideline;
    this.toolbarInclude = toolbarInclude;
    this.verifyAccountTextView = verifyAccountTextView;
    this.verifyCodeEditText = verifyCodeEditText;
    this.verifyCodeEditTextTopGuideline = verifyCodeEditTextTopGuideline;
    this.verifyCodeInputInfoTextView = verifyCodeInputInfoTextView;
    this.verifyEditTextBackgroundView = verifyEditTextBackgroundView;
    this.verifyMessageInfoTextView = verifyMessageInfoTextView;
    this.verifyMessageInfoTopGuideline = verifyMessageInfoTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes layout params, and adding happens
    // below.
    View root = inflater.inflate(R.layout.cmoney_member_activity_anonymous_convert_cellphone_verify, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id among thirteen, so later views are never checked once one is
   * missing.
   */
  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break carries the failed id to the throw after the block; normal flow ends at the return.
    missingId: {
      id = R.id.reSend_verifyCode_button;
      ResendButton reSendVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (reSendVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.sendRequest_button;
      NextStepButton sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      // The id name uses "guideLine" with a capital L while the field uses "Guideline"; the lookup
      // depends only on the id constant.
      id = R.id.sendRequest_button_top_guideLine;
      Guideline sendRequestButtonTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButtonTopGuideline == null) {
        break missingId;
      }

      id = R.id.success_left_guideline;
      Guideline successLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (successLeftGuideline == null) {
        break missingId;
      }

      id = R.id.success_right_guideline;
      Guideline successRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (successRightGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View because the include's root carries this id in the outer layout.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding's bind runs here, before the remaining seven lookups, so it is already
      // done if a later view turns out to be missing.
      CmoneyMemberLayoutCenterTitleToolbarBinding binding_toolbarInclude = CmoneyMemberLayoutCenterTitleToolbarBinding.bind(toolbarInclude);

      id = R.id.verify_account_textView;
      CellphoneTextView verifyAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountTextView == null) {
        break missingId;
      }

      id = R.id.verify_code_editText;
      CMoneyEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.verify_code_editText_top_guideline;
      Guideline verifyCodeEditTextTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditTextTopGuideline == null) {
        break missingId;
      }

      id = R.id.verify_code_input_info_textView;
      InfoTextView verifyCodeInputInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInputInfoTextView == null) {
        break missingId;
      }

      id = R.id.verify_editText_background_view;
      EditTextBackgroundView verifyEditTextBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditTextBackgroundView == null) {
        break missingId;
      }

      id = R.id.verify_messageInfo_textView;
      InfoTextView verifyMessageInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessageInfoTextView == null) {
        break missingId;
      }

      id = R.id.verify_messageInfo_top_guideline;
      Guideline verifyMessageInfoTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessageInfoTopGuideline == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that isn't a ConstraintLayout raises
      // ClassCastException at this cast.
      return new CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding(
          (ConstraintLayout) rootView, reSendVerifyCodeButton, sendRequestButton,
          sendRequestButtonTopGuideline, successLeftGuideline, successRightGuideline,
          binding_toolbarInclude, verifyAccountTextView, verifyCodeEditText,
          verifyCodeEditTextTopGuideline, verifyCodeInputInfoTextView, verifyEditTextBackgroundView,
          verifyMessageInfoTextView, verifyMessageInfoTopGuideline);
    }
    // Example: if only verify_messageInfo_top_guideline is absent, twelve lookups and the toolbar
    // binding succeed first, and the message ends with "id/verify_messageInfo_top_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
