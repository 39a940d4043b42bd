/*
 * Binds dialog_invoice_match, a ConstraintLayout root holding a nested ConstraintLayout and five
 * TextViews, and exposes them as final fields. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or from bind on an existing root. bind requires all
 * six children and throws, naming the first absent id, rather than producing a binding with null
 * fields.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogInvoiceMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDlg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogInvoiceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDlg, @NonNull TextView tvCancel, @NonNull TextView tvLine,
      @NonNull TextView tvMsg, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDlg = clDlg;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * applied until the caller adds it somewhere.
   */
  @NonNull
  public static DialogInvoiceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_invoice_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceMatchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.cl_dlg;
      ConstraintLayout clDlg = ViewBindings.findChildViewById(rootView, id);
      if (clDlg == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The root is cast only here, after every child is found, so a root of another type gives
      // ClassCastException.
      return new DialogInvoiceMatchBinding((ConstraintLayout) rootView, clDlg, tvCancel, tvLine,
          tvMsg, tvOk, tvTitle);
    }
    // If tv_msg is absent, for instance, id still holds R.id.tv_msg, and the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
