/*
 * Binds the cellphone-password screen layout to typed fields. The layout holds two parallel groups
 * of four views, an edit text, a background view, an error text view and an info text view, for
 * the input field and for the repeated entry. Either inflate overload builds the view tree and
 * passes it to bind, which resolves each required view by id and the toolbar include through its
 * own binding before constructing. A tree missing any view makes bind throw, so every returned
 * instance has all thirteen fields filled.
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
import com.privovio.member.application.view.custom.EditTextBackgroundView;
import com.privovio.member.application.view.custom.ErrorInfoTextView;
import com.privovio.member.application.view.custom.InfoTextView;
import com.privovio.member.application.view.custom.NextStepButton;

/**
 * Fields are public and final and are set once, so the two password groups can be read in
 * parallel, for example comparing passwordInputEditText with passwordAgainEditText.
 */
public final class CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same id names as other screens' guidelines; R.id constants are app-wide, but each
   * lookup is confined to this root, so no other screen's views are found.
   */
  @NonNull
  public final Guideline fullLeftGuideline;

  @NonNull
  public final Guideline fullRightGuideline;

  @NonNull
  public final NextStepButton nextStepSendRequestButton;

  @NonNull
  public final CMoneyEditText passwordAgainEditText;

  @NonNull
  public final EditTextBackgroundView passwordAgainEditTextBackgroundView;

  /**
   * Error and info text views are separate fields for each entry, so each can be shown or hidden
   * without touching the other.
   */
  @NonNull
  public final ErrorInfoTextView passwordAgainErrorInfoTextView;

  @NonNull
  public final InfoTextView passwordAgainInfoTextView;

  @NonNull
  public final CMoneyEditText passwordInputEditText;

  @NonNull
  public final EditTextBackgroundView passwordInputEditTextBackgroundView;

  @NonNull
  public final ErrorInfoTextView passwordInputErrorInfoTextView;

  @NonNull
  public final InfoTextView passwordInputInfoTextView;

  /**
   * A nested binding, not a View; its children are reached through it.
   */
  @NonNull
  public final CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude;

  /**
   * Private, so only bind creates instances, and bind passes each argument only after its null
   * check.
   */
  private CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline fullLeftGuideline,
      @NonNull Guideline fullRightGuideline, @NonNull NextStepButton nextStepSendRequestButton,
      @NonNull CMoneyEditText passwordAgainEditText,
      @NonNull EditTextBackgroundView passwordAgainEditTextBackgroundView,
      @NonNull ErrorInfoTextView passwordAgainErrorInfoTextView,
      @NonNull InfoTextView passwordAgainInfoTextView,
      @NonNull CMoneyEditText passwordInputEditText,
      @NonNull EditTextBackgroundView passwordInputEditTextBackgroundView,
      @NonNull ErrorInfoTextView passwordInputErrorInfoTextView,
      @NonNull InfoTextView passwordInputInfoTextView,
      @NonNull CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.fullLeftGuideline = fullLeftGuideline;
    this.fullRightGuideline = fullRightGuideline;
    this.nextStepSendRequestButton = nextStepSendRequestButton;
    this.passwordAgainEditText = passwordAgainEditText;
    this.passwordAgainEditTextBackgroundView = passwordAgainEditTextBackgroundView;
    this.passwordAgainErrorInfoTextView = passwordAgainErrorInfoTextView;
    this.passwordAgainInfoTextView = passwordAgainInfoTextView;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputEditTextBackgroundView = passwordInputEditTextBackgroundView;
    this.passwordInputErrorInfoTextView = passwordInputErrorInfoTextView;
    this.passwordInputInfoTextView = passwordInputInfoTextView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only to build layout params;
    // adding the view happens in the check below.
    View root = inflater.inflate(R.layout.cmoney_member_activity_anonymous_convert_cellphone_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twelve ids in a fixed order and stops at the first that is absent, so the error names
   * only that first missing view.
   */
  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Any break leaves id set to the failed lookup and jumps past the return to the throw.
    missingId: {
      id = R.id.full_left_guideline;
      Guideline fullLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fullLeftGuideline == null) {
        break missingId;
      }

      id = R.id.full_right_guideline;
      Guideline fullRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fullRightGuideline == null) {
        break missingId;
      }

      id = R.id.nextStep_sendRequest_button;
      NextStepButton nextStepSendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepSendRequestButton == null) {
        break missingId;
      }

      // From here, the repeated-entry group is resolved before the input group; a layout missing
      // views from both groups reports the repeated-entry one.
      id = R.id.password_again_editText;
      CMoneyEditText passwordAgainEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainEditText == null) {
        break missingId;
      }

      id = R.id.password_again_editText_background_view;
      EditTextBackgroundView passwordAgainEditTextBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainEditTextBackgroundView == null) {
        break missingId;
      }

      id = R.id.password_again_errorInfoTextView;
      ErrorInfoTextView passwordAgainErrorInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainErrorInfoTextView == null) {
        break missingId;
      }

      id = R.id.password_again_info_textView;
      InfoTextView passwordAgainInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainInfoTextView == null) {
        break missingId;
      }

      id = R.id.password_input_editText;
      CMoneyEditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.password_input_editText_background_view;
      EditTextBackgroundView passwordInputEditTextBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditTextBackgroundView == null) {
        break missingId;
      }

      id = R.id.password_input_errorInfoTextView;
      ErrorInfoTextView passwordInputErrorInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputErrorInfoTextView == null) {
        break missingId;
      }

      id = R.id.password_input_info_textView;
      InfoTextView passwordInputInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputInfoTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is found as a plain View and wrapped below, so its inner views belong to the
      // nested binding.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CmoneyMemberLayoutCenterTitleToolbarBinding binding_toolbarInclude = CmoneyMemberLayoutCenterTitleToolbarBinding.bind(toolbarInclude);

      // Reached only when all twelve lookups succeed; a root that isn't a ConstraintLayout raises
      // ClassCastException here.
      return new CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding(
          (ConstraintLayout) rootView, fullLeftGuideline, fullRightGuideline,
          nextStepSendRequestButton, passwordAgainEditText, passwordAgainEditTextBackgroundView,
          passwordAgainErrorInfoTextView, passwordAgainInfoTextView, passwordInputEditText,
          passwordInputEditTextBackgroundView, passwordInputErrorInfoTextView,
          passwordInputInfoTextView, binding_toolbarInclude);
    }
    // Example: if password_again_errorInfoTextView is absent, the five earlier lookups succeed, id
    // holds that constant, and the message ends with "id/password_again_errorInfoTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException stops construction, so no binding with an empty field can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
