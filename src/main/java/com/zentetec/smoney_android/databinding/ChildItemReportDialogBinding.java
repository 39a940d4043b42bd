/*
 * Wraps the child_item_report_dialog layout: inflate creates the view tree, and bind finds its
 * nine required descendants. bind returns a binding with all of them in final fields, or throws on
 * the first one absent. The root must be a ConstraintLayout and is stored twice, as rootView and
 * rootLayout. getRoot returns it for the caller to attach or display. Lookups happen once, in
 * bind, and nothing is refreshed afterwards.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ChildItemReportDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clEditReportDialog;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvUnderLine;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ChildItemReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clEditReportDialog,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivEdit,
      @NonNull ImageView ivProgress, @NonNull ImageView ivProgressBg,
      @NonNull TextView tvDescription, @NonNull TextView tvMoney, @NonNull TextView tvPercent,
      @NonNull TextView tvUnderLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clEditReportDialog = clEditReportDialog;
    this.contentLayout = contentLayout;
    this.ivEdit = ivEdit;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvPercent = tvPercent;
    this.tvUnderLine = tvUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here, because attach is false. The actual addView happens
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.child_item_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends by returning on success. A break from any check falls through to the
    // error code after it, with id naming the view that was not found; for instance, tv_money if
    // the first six lookups succeed and the seventh fails.
    missingId: {
      // Casting rootView itself means a root of any other class fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_edit_report_dialog;
      // findChildViewById looks among rootView's descendants. The checks run in declaration order,
      // so when several views are missing the earliest one is reported.
      ConstraintLayout clEditReportDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEditReportDialog == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_under_line;
      TextView tvUnderLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnderLine == null) {
        break missingId;
      }

      return new ChildItemReportDialogBinding((ConstraintLayout) rootView, rootLayout,
          clEditReportDialog, contentLayout, ivEdit, ivProgress, ivProgressBg, tvDescription,
          tvMoney, tvPercent, tvUnderLine);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
