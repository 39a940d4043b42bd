/*
 * Looks up and holds the views of the child_item_main_report_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and then calls bind. bind checks the nine
 * required child views one after another and stops at the first that is missing; otherwise it
 * returns a binding that keeps all of them in final fields. getRoot hands back the root so callers
 * can place it in the UI. Nothing is observed or rebound after bind.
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

public final class ChildItemMainReportDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind casts the root itself for this field.
   */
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

  private ChildItemMainReportDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ChildItemMainReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemMainReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attach, so the parent informs inflation while the adding is
    // done on the next lines. With attachToParent true the parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.child_item_main_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemMainReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so after any break out of this block id holds the
    // id of the first missing view. For example, if iv_edit is absent, the first two lookups
    // succeed and the error names iv_edit.
    missingId: {
      // The root view must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_edit_report_dialog;
      // Searches the root's descendants for the id; a null result means the layout lacks that
      // view.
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

      return new ChildItemMainReportDialogBinding((ConstraintLayout) rootView, rootLayout,
          clEditReportDialog, contentLayout, ivEdit, ivProgress, ivProgressBg, tvDescription,
          tvMoney, tvPercent, tvUnderLine);
    }
    // Reached only after a break, this turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partial binding, so every field in a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
