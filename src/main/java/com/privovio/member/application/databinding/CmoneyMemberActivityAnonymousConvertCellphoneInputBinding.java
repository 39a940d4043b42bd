/*
 * Binds the cellphone-input screen layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * hands it to bind. bind finds each required child by id, wraps the included toolbar in its own
 * binding, and only then calls the private constructor. A tree missing any required view makes
 * bind throw instead of returning a partly filled object. Instances never change after
 * construction, and getRoot returns the top-level ConstraintLayout to use as a content view or
 * child.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.member.application.R;
import com.privovio.member.application.view.custom.CMoneyEditText;
import com.privovio.member.application.view.custom.CountryCodeDivideLineView;
import com.privovio.member.application.view.custom.EditTextBackgroundView;
import com.privovio.member.application.view.custom.InfoTextView;
import com.privovio.member.application.view.custom.NextStepButton;
import com.privovio.member.application.view.custom.TermsTextView;

/**
 * All eighteen fields are public and final and are set once in the constructor, so callers read
 * them directly and no lookup is repeated after bind.
 */
public final class CmoneyMemberActivityAnonymousConvertCellphoneInputBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to ConstraintLayout there, so the layout's root
   * element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text input found under cellphone_account_editText; its background view, top guideline and info
   * text view are separate fields looked up by their own ids.
   */
  @NonNull
  public final CMoneyEditText cellphoneAccountEditText;

  @NonNull
  public final EditTextBackgroundView cellphoneAccountEditTextBackgroundView;

  @NonNull
  public final Guideline cellphoneAccountEditTextTopGuideline;

  @NonNull
  public final InfoTextView cellphoneAccountInputInfoTextView;

  /**
   * The only plain android.widget type among the child views; findChildViewById is generic, so the
   * assignment in bind casts to Spinner.
   */
  @NonNull
  public final Spinner cellphoneCountryCodeSpinner;

  @NonNull
  public final CountryCodeDivideLineView divideLineCellphoneCountryCodeDivideLineView;

  /**
   * Guidelines are layout anchors that other views constrain against and hold no content, yet bind
   * still requires each one to be present.
   */
  @NonNull
  public final Guideline fullLeftGuideline;

  @NonNull
  public final Guideline fullRightGuideline;

  @NonNull
  public final NextStepButton nextStepSendRequestButton;

  @NonNull
  public final TermsTextView privacyPolicyTextView;

  @NonNull
  public final Guideline privacyTopGuideline;

  @NonNull
  public final Guideline sendRequestButtonTopGuideline;

  @NonNull
  public final Guideline suggestionWordTextViewTopGuideline;

  @NonNull
  public final TermsTextView termsAndTextView;

  @NonNull
  public final TermsTextView termsOfServiceTextView;

  @NonNull
  public final TermsTextView termsStartTextView;

  /**
   * A nested binding rather than a View; reach the toolbar's root and its children through it.
   */
  @NonNull
  public final CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after its null check,
   * which makes every field non-null in any instance.
   */
  private CmoneyMemberActivityAnonymousConvertCellphoneInputBinding(
      @NonNull ConstraintLayout rootView, @NonNull CMoneyEditText cellphoneAccountEditText,
      @NonNull EditTextBackgroundView cellphoneAccountEditTextBackgroundView,
      @NonNull Guideline cellphoneAccountEditTextTopGuideline,
      @NonNull InfoTextView cellphoneAccountInputInfoTextView,
      @NonNull Spinner cellphoneCountryCodeSpinner,
      @NonNull CountryCodeDivideLineView divideLineCellphoneCountryCodeDivideLineView,
      @NonNull Guideline fullLeftGuideline, @NonNull Guideline fullRightGuideline,
      @NonNull NextStepButton nextStepSendRequestButton,
      @NonNull TermsTextView privacyPolicyTextView, @NonNull Guideline privacyTopGuideline,
      @NonNull Guideline sendRequestButtonTopGuideline,
      @NonNull Guideline suggestionWordTextViewTopGuideline, @NonNull TermsTextView termsAndTextView,
      @NonNull TermsTextView termsOfServiceTextView, @NonNull TermsTextView termsStartTextView,
      @NonNull CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.cellphoneAccountEditText = cellphoneAccountEditText;
    this.cellphoneAccountEditTextBackgroundView = cellphoneAccountEditTextBackgroundView;
    this.cellphoneAccountEditTextTopGuideline = cellphoneAccountEditTextTopGuideline;
    this.cellphoneAccountInputInfoTextView = cellphoneAccountInputInfoTextView;
    this.cellphoneCountryCodeSpinner = cellphoneCountryCodeSpinner;
    this.divideLineCellphoneCountryCodeDivideLineView = divideLineCellphoneCountryCodeDivideLineView;
    this.fullLeftGuideline = fullLeftGuideline;
    this.fullRightGuideline = fullRightGuideline;
    this.nextStepSendRequestButton = nextStepSendRequestButton;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.privacyTopGuideline = privacyTopGuideline;
    this.sendRequestButtonTopGuideline = sendRequestButtonTopGuideline;
    this.suggestionWordTextViewTopGuideline = suggestionWordTextViewTopGuideline;
    this.termsAndTextView = termsAndTextView;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.termsStartTextView = termsStartTextView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with no new lookup.
    return rootView;
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no parent layout params and is not
    // attached; the caller must place it, for example as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent without adding the view, so attachment stays under the check below.
    View root = inflater.inflate(R.layout.cmoney_member_activity_anonymous_convert_cellphone_input, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the view is
    // added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order and stops at the first one that is absent, so later ids are
   * never tried; each lookup searches below rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static CmoneyMemberActivityAnonymousConvertCellphoneInputBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // break missingId skips the return and lands on the throw after the block; the block can't
    // finish normally because it ends in a return.
    missingId: {
      // If this first lookup fails, id still holds this value when the error is built.
      id = R.id.cellphone_account_editText;
      CMoneyEditText cellphoneAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneAccountEditText == null) {
        break missingId;
      }

      id = R.id.cellphone_account_editText_background_view;
      EditTextBackgroundView cellphoneAccountEditTextBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneAccountEditTextBackgroundView == null) {
        break missingId;
      }

      id = R.id.cellphone_account_editText_top_guideline;
      Guideline cellphoneAccountEditTextTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneAccountEditTextTopGuideline == null) {
        break missingId;
      }

      id = R.id.cellphone_account_input_info_textView;
      InfoTextView cellphoneAccountInputInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneAccountInputInfoTextView == null) {
        break missingId;
      }

      // A view of another class under this id would raise ClassCastException at this assignment
      // rather than a null result.
      id = R.id.cellphone_countryCode_spinner;
      Spinner cellphoneCountryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneCountryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.divideLine_cellphone_countryCodeDivideLineView;
      CountryCodeDivideLineView divideLineCellphoneCountryCodeDivideLineView = ViewBindings.findChildViewById(rootView, id);
      if (divideLineCellphoneCountryCodeDivideLineView == null) {
        break missingId;
      }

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

      id = R.id.privacy_policy_textView;
      TermsTextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.privacy_top_guideline;
      Guideline privacyTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (privacyTopGuideline == null) {
        break missingId;
      }

      id = R.id.send_request_button_top_guideline;
      Guideline sendRequestButtonTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButtonTopGuideline == null) {
        break missingId;
      }

      id = R.id.suggestion_word_textView_top_guideline;
      Guideline suggestionWordTextViewTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (suggestionWordTextViewTopGuideline == null) {
        break missingId;
      }

      id = R.id.terms_and_textView;
      TermsTextView termsAndTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndTextView == null) {
        break missingId;
      }

      id = R.id.terms_of_service_textView;
      TermsTextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.terms_start_textView;
      TermsTextView termsStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsStartTextView == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, because only its root carries this id in
      // the outer layout.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding's own bind runs here, before the constructor, so the toolbar's
      // children are resolved while this binding is built.
      CmoneyMemberLayoutCenterTitleToolbarBinding binding_toolbarInclude = CmoneyMemberLayoutCenterTitleToolbarBinding.bind(toolbarInclude);

      // Reached only after all seventeen lookups succeed; the cast raises ClassCastException if
      // the root is not a ConstraintLayout.
      return new CmoneyMemberActivityAnonymousConvertCellphoneInputBinding((ConstraintLayout) rootView,
          cellphoneAccountEditText, cellphoneAccountEditTextBackgroundView,
          cellphoneAccountEditTextTopGuideline, cellphoneAccountInputInfoTextView,
          cellphoneCountryCodeSpinner, divideLineCellphoneCountryCodeDivideLineView,
          fullLeftGuideline, fullRightGuideline, nextStepSendRequestButton, privacyPolicyTextView,
          privacyTopGuideline, sendRequestButtonTopGuideline, suggestionWordTextViewTopGuideline,
          termsAndTextView, termsOfServiceTextView, termsStartTextView, binding_toolbarInclude);
    }
    // Example: if the first five lookups succeed and the divide-line view is absent, id holds
    // R.id.divideLine_cellphone_countryCodeDivideLineView and getResourceName returns
    // "<package>:id/divideLine_cellphone_countryCodeDivideLineView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever holding a binding with an
    // empty field; the message carries the readable id name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
