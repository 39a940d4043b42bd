/*
 * Wraps the dialog_budget_setup layout so callers get typed, non-null references to its views
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind resolves every required view in a fixed order and builds
 * the instance only when all of them are found. Otherwise it throws, naming the first id it could
 * not find. The instance holds no other state, and its final fields keep the same views for its
 * whole lifetime.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogBudgetSetupBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the cl field refers to this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDlg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckActionTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogBudgetSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clDlg, @NonNull EditText etMsg, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckActionTitle, @NonNull TextView tvLine, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cl = cl;
    this.clDlg = clDlg;
    this.etMsg = etMsg;
    this.tvCancel = tvCancel;
    this.tvCheckActionTitle = tvCheckActionTitle;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters and the
   * layout root, not the parent, reaches bind. Because addView is then called on parent, parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogBudgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_budget_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetSetupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step throws ClassCastException instead of
      // the missing-id error if the layout root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_dlg;
      ConstraintLayout clDlg = ViewBindings.findChildViewById(rootView, id);
      if (clDlg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCheckActionTitle;
      TextView tvCheckActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      return new DialogBudgetSetupBinding((ConstraintLayout) rootView, checkbox, cl, clDlg, etMsg,
          tvCancel, tvCheckActionTitle, tvLine, tvOk, tvTitle);
    }
    // Reached only through a break. For example, if tv_cancel is absent, id still holds
    // R.id.tv_cancel, the later lookups never run, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
