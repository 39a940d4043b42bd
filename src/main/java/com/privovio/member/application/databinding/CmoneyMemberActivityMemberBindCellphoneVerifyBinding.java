/*
 * Gives typed access to the views of the cellphone verification screen, built from
 * R.layout.cmoney_member_activity_member_bind_cellphone_verify. inflate creates the view tree and
 * delegates to bind. bind resolves thirteen ids under the root in a fixed sequence, wraps the
 * included toolbar in CmoneyMemberLayoutCenterTitleToolbarBinding, and passes everything to the
 * private constructor. A missing view stops binding with a NullPointerException naming its id, so
 * no partly filled instance is returned.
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
 * As a ViewBinding, getRoot exposes the screen's root ConstraintLayout to code that handles
 * bindings generically.
 */
public final class CmoneyMemberActivityMemberBindCellphoneVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so any other
   * root class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ResendButton reSendVerifyCodeButton;

  @NonNull
  public final NextStepButton sendRequestButton;

  @NonNull
  public final Guideline sendRequestButtonTopGuideLine;

  @NonNull
  public final Guideline successLeftGuideline;

  @NonNull
  public final Guideline successRightGuideline;

  /**
   * This is a nested binding rather than a View. Its rootView is the view found under
   * R.id.toolbar_include, and its children are reached through it.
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
   * Called only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private CmoneyMemberActivityMemberBindCellphoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResendButton reSendVerifyCodeButton, @NonNull NextStepButton sendRequestButton,
      @NonNull Guideline sendRequestButtonTopGuideLine, @NonNull Guideline successLeftGuideline,
      @NonNull Guideline successRightGuideline,
      @NonNull CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude,
      @NonNull CellphoneTextView verifyAccountTextView,
      @NonNull CMoneyEditText verifyCodeEditText, @NonNull Guideline verifyCodeEditTextTopGuideline,
      @NonNull InfoTextView verifyCodeInputInfoTextView,
      @NonNull EditTextBackgroundView verifyEditTextBackgroundView,
      @NonNull InfoTextView verifyMessageInfoTextView,
      @NonNull Guideline verifyMessageInfoTopGuideline) {
    this.rootView = rootView;
    this.reSendVerifyCodeButton = reSendVerifyCodeButton;
    this.sendRequestButton = sendRequestButton;
    this.sendRequestButtonTopGuideLine = sendRequestButtonTopGuideLine;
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
  public static CmoneyMemberActivityMemberBindCellphoneVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. The caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityMemberBindCellphoneVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. parent is still passed
    // so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.cmoney_member_activity_member_bind_cellphone_verify, parent, false);
    // Adding the view afterwards keeps the return value the layout root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order and stop at the first null, so the reported id is the earliest
   * missing one. Example: if success_left_guideline and verify_code_editText were both missing,
   * success_left_guideline is named, since it is checked fourth and verify_code_editText eighth.
   */
  @NonNull
  public static CmoneyMemberActivityMemberBindCellphoneVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and reaching the
    // exception with id set to the lookup that failed.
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

      id = R.id.sendRequest_button_top_guideLine;
      Guideline sendRequestButtonTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButtonTopGuideLine == null) {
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
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar sits mid-sequence, so its nested bind runs before the last seven lookups here.
      // A toolbar lacking one of its own views throws from the nested bind, even if later views in
      // this layout are also missing.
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

      // The root is cast only after all lookups pass, so a missing view is reported before any
      // ClassCastException from the root's type.
      return new CmoneyMemberActivityMemberBindCellphoneVerifyBinding((ConstraintLayout) rootView,
          reSendVerifyCodeButton, sendRequestButton, sendRequestButtonTopGuideLine,
          successLeftGuideline, successRightGuideline, binding_toolbarInclude,
          verifyAccountTextView, verifyCodeEditText, verifyCodeEditTextTopGuideline,
          verifyCodeInputInfoTextView, verifyEditTextBackgroundView, verifyMessageInfoTextView,
          verifyMessageInfoTopGuideline);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
