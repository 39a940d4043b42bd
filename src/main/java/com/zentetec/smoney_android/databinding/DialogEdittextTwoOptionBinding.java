/*
 * Binds dialog_edittext_two_option, whose root is a RelativeLayout, to typed fields for an
 * EditText, several container layouts and five TextViews. inflate builds the view tree and calls
 * bind, and bind can also be called on a root inflated elsewhere. bind checks the children one by
 * one and constructs the binding only when every one is present, so no field is ever null. A
 * failure reports the first missing id through a NullPointerException.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogEdittextTwoOptionBinding implements ViewBinding {
  /**
   * Same object as rlContainer; both are set from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Typed as LinearLayout; the view with id rl_dlg must be a LinearLayout, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDlg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in field order; only bind calls it, once all lookups have succeeded.
   */
  private DialogEdittextTwoOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMsg, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout rlDlg, @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvLine, @NonNull TextView tvLink,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.llBtn = llBtn;
    this.rlContainer = rlContainer;
    this.rlDlg = rlDlg;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvLink = tvLink;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextTwoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root; when attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static DialogEdittextTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edittext_two_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextTwoOptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below names the view that was actually missing.
    int id;
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no id check, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_dlg;
      LinearLayout rlDlg = ViewBindings.findChildViewById(rootView, id);
      if (rlDlg == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new DialogEdittextTwoOptionBinding((RelativeLayout) rootView, etMsg, llBtn,
          rlContainer, rlDlg, rlMsg, rlTitle, tvCancel, tvLine, tvLink, tvOk, tvTitle);
    }
    // For example, if et_msg is absent, the first break fires, none of the later lookups run, and
    // the message names et_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
