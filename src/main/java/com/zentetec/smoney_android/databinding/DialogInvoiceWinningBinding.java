/*
 * Binds dialog_invoice_winning: a ConstraintLayout root with two nested ConstraintLayouts, an
 * ImageView and four TextViews. inflate builds the tree and hands the root to bind, which can also
 * take a root inflated elsewhere. bind takes main straight from the root, then looks up the
 * remaining children in order. The instance is built only if every child is found; otherwise a
 * NullPointerException names the first missing id.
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

public final class DialogInvoiceWinningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout clDialogAction;

  @NonNull
  public final ConstraintLayout clInvoiceWinning;

  @NonNull
  public final ImageView ivInvoiceWinning;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final TextView tvWinningCount;

  /**
   * Private; instances come only from bind, so every field is non-null.
   */
  private DialogInvoiceWinningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout clDialogAction,
      @NonNull ConstraintLayout clInvoiceWinning, @NonNull ImageView ivInvoiceWinning,
      @NonNull TextView tvShare, @NonNull TextView tvTransfer, @NonNull TextView tvWinningAmount,
      @NonNull TextView tvWinningCount) {
    this.rootView = rootView;
    this.main = main;
    this.clDialogAction = clDialogAction;
    this.clInvoiceWinning = clInvoiceWinning;
    this.ivInvoiceWinning = ivInvoiceWinning;
    this.tvShare = tvShare;
    this.tvTransfer = tvTransfer;
    this.tvWinningAmount = tvWinningAmount;
    this.tvWinningCount = tvWinningCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters; it must be non-null when attachToParent is true, since
   * addView is then called on it.
   */
  @NonNull
  public static DialogInvoiceWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invoice_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceWinningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so the error path can name the view that was
      // missing.
      id = R.id.cl_dialog_action;
      ConstraintLayout clDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (clDialogAction == null) {
        break missingId;
      }

      id = R.id.cl_invoice_winning;
      ConstraintLayout clInvoiceWinning = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceWinning == null) {
        break missingId;
      }

      id = R.id.iv_invoice_winning;
      ImageView ivInvoiceWinning = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceWinning == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.tv_winning_count;
      TextView tvWinningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields hold the same
      // view.
      return new DialogInvoiceWinningBinding((ConstraintLayout) rootView, main, clDialogAction,
          clInvoiceWinning, ivInvoiceWinning, tvShare, tvTransfer, tvWinningAmount,
          tvWinningCount);
    }
    // For example, if tv_transfer is absent, tv_share has already passed, the two later lookups
    // never run, and the message names tv_transfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
