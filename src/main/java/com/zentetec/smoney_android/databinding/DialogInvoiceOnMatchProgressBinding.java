/*
 * Binds dialog_invoice_on_match_progress, exposing a nested ConstraintLayout, an ImageView and two
 * TextViews under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by id and builds the binding only when all four exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class DialogInvoiceOnMatchProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDlg;

  /**
   * Must be an ImageView in the layout, since bind assigns the found view to this type.
   */
  @NonNull
  public final ImageView ivMatchProgress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogInvoiceOnMatchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDlg, @NonNull ImageView ivMatchProgress,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDlg = clDlg;
    this.ivMatchProgress = ivMatchProgress;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceOnMatchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; if attachToParent is true, parent must be
   * non-null because addView is then called on it.
   */
  @NonNull
  public static DialogInvoiceOnMatchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invoice_on_match_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceOnMatchProgressBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks here to the shared error path, so the constructor runs only with
    // all four views present.
    int id;
    missingId: {
      id = R.id.cl_dlg;
      ConstraintLayout clDlg = ViewBindings.findChildViewById(rootView, id);
      if (clDlg == null) {
        break missingId;
      }

      id = R.id.iv_match_progress;
      ImageView ivMatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the child lookups succeed.
      return new DialogInvoiceOnMatchProgressBinding((ConstraintLayout) rootView, clDlg,
          ivMatchProgress, tvMsg, tvTitle);
    }
    // Converts the failing id to its resource name; for example, a missing iv_match_progress is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
