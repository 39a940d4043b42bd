/*
 * Holds typed references to the views of the cellphone input screen layout, so callers resolve
 * them once instead of by repeated id lookups. inflate builds
 * R.layout.cmoney_member_activity_member_bind_cellphone_input and passes the root to bind. bind
 * looks up seventeen ids under that root in a fixed order. It either hands every result to the
 * private constructor or throws on the first one that is missing. The included toolbar is wrapped
 * in its own CmoneyMemberLayoutCenterTitleToolbarBinding, so its children are reached through
 * toolbarInclude. All fields are final and are set only by that constructor, which only bind
 * calls.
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
 * Implementing ViewBinding lets generic code obtain the screen's root view through getRoot without
 * knowing this concrete class.
 */
public final class CmoneyMemberActivityMemberBindCellphoneInputBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts whatever root it receives to
   * ConstraintLayout, so a layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CMoneyEditText cellphoneAccountEditText;

  @NonNull
  public final EditTextBackgroundView cellphoneAccountEditTextBackgroundView;

  @NonNull
  public final Guideline cellphoneAccountEditTextTopGuideline;

  @NonNull
  public final InfoTextView cellphoneAccountInputInfoTextView;

  @NonNull
  public final Spinner cellphoneCountryCodeSpinner;

  @NonNull
  public final CountryCodeDivideLineView divideLineCellphoneCountryCodeDivideLineView;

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
   * This is not a View but the nested binding for the included toolbar layout. Its rootView is the
   * view found under R.id.toolbar_include in this layout.
   */
  @NonNull
  public final CmoneyMemberLayoutCenterTitleToolbarBinding toolbarInclude;

  /**
   * Reached only from bind after every lookup has returned a view, so each argument is non-null
   * when it is stored.
   */
  private CmoneyMemberActivityMemberBindCellphoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CMoneyEditText cellphoneAccountEditText,
      @NonNull EditTextBackgroundView cellphoneAccountEditTextBackgroundView,
      @NonNull Guideline cellphoneAccountEditTextTopGuideline,
      @NonNull InfoTextView cellphoneAccountInputInfoTextView,
      @NonNull Spinner cellphoneCountryCodeSpinner,
      @NonNull CountryCodeDivideLineView divideLineCellphoneCountryCodeDivideLineView,
      @NonNull Guideline fullLeftGuideline, @NonNull Guideline fullRightGuideline,
      @NonNull NextStepButton nextStepSendRequestButton,
      @NonNull TermsTextView privacyPolicyTextView, @NonNull Guideline privacyTopGuideline,
      @NonNull Guideline sendRequestButtonTopGuideline,
      @NonNull Guideline suggestionWordTextViewTopGuideline,
      @NonNull TermsTextView termsAndTextView, @NonNull TermsTextView termsOfServiceTextView,
      @NonNull TermsTextView termsStartTextView,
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
    return rootView;
  }

  @NonNull
  public static CmoneyMemberActivityMemberBindCellphoneInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached. The
    // caller must attach it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityMemberBindCellphoneInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // Passing parent still gives the root layout params that suit that container.
    View root = inflater.inflate(R.layout.cmoney_member_activity_member_bind_cellphone_input, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root, whether or not it
    // is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and stops at the first null. When several views are
   * missing, only the earliest in this sequence is reported. Example: if full_left_guideline and
   * terms_start_textView were both absent, full_left_guideline is named, because it is checked
   * seventh and terms_start_textView sixteenth.
   */
  @NonNull
  public static CmoneyMemberActivityMemberBindCellphoneInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block. That skips the return and falls through
    // to the exception below, with id still holding the failing lookup.
    missingId: {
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

      id = R.id.toolbar_include;
      // The include is fetched as a plain View because only its id is known at this level. Its own
      // children are resolved by the nested binding.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws with its own missing id. A toolbar lacking
      // normal_toolbar therefore fails here, with that id in the message rather than
      // toolbar_include.
      CmoneyMemberLayoutCenterTitleToolbarBinding binding_toolbarInclude = CmoneyMemberLayoutCenterTitleToolbarBinding.bind(toolbarInclude);

      // The cast happens only after all lookups pass, so a missing view is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      return new CmoneyMemberActivityMemberBindCellphoneInputBinding((ConstraintLayout) rootView,
          cellphoneAccountEditText, cellphoneAccountEditTextBackgroundView,
          cellphoneAccountEditTextTopGuideline, cellphoneAccountInputInfoTextView,
          cellphoneCountryCodeSpinner, divideLineCellphoneCountryCodeDivideLineView,
          fullLeftGuideline, fullRightGuideline, nextStepSendRequestButton, privacyPolicyTextView,
          privacyTopGuideline, sendRequestButtonTopGuideline, suggestionWordTextViewTopGuideline,
          termsAndTextView, termsOfServiceTextView, termsStartTextView,
          binding_toolbarInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout. An example is a name ending in id/terms_start_textView.
    String missingId = rootView.getResources().getResourceName(id);
    // The nested toolbar binding throws the same exception type with the same message prefix, so
    // callers see one failure form for either layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
