/*
 * Wraps one inflated item_invoice_overview layout and exposes its root, two prize icons and six
 * text views as final fields. inflate builds the view tree and hands it to bind, which looks up
 * each child by id in a fixed order and constructs the holder only once every one is found. The
 * first id that cannot be found ends the lookup with an exception naming that resource.
 * containerLayout is the root itself, cast to ConstraintLayout, not a separate child.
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

public final class ItemInvoiceOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloudPrizeIcon;

  @NonNull
  public final ImageView commonPrizeIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView invoiceNumberText;

  @NonNull
  public final TextView invoiceTitleText;

  @NonNull
  public final TextView invoiceTypeText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView totalAmountText;

  private ItemInvoiceOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudPrizeIcon, @NonNull ImageView commonPrizeIcon,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView dateText,
      @NonNull TextView invoiceNumberText, @NonNull TextView invoiceTitleText,
      @NonNull TextView invoiceTypeText, @NonNull TextView monthText,
      @NonNull TextView totalAmountText) {
    this.rootView = rootView;
    this.cloudPrizeIcon = cloudPrizeIcon;
    this.commonPrizeIcon = commonPrizeIcon;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
    this.invoiceNumberText = invoiceNumberText;
    this.invoiceTitleText = invoiceTitleText;
    this.invoiceTypeText = invoiceTypeText;
    this.monthText = monthText;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that suit it, and attaching is done separately by addView. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the resource that was not found; reaching the return means every view was present.
    missingId: {
      id = R.id.iv_cloud_prize;
      ImageView cloudPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrizeIcon == null) {
        break missingId;
      }

      id = R.id.iv_common_prize;
      ImageView commonPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonPrizeIcon == null) {
        break missingId;
      }

      // The container is the root view itself, so containerLayout and rootView refer to the same
      // object; if the root is not a ConstraintLayout this cast throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView invoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView invoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView invoiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      return new ItemInvoiceOverviewBinding((ConstraintLayout) rootView, cloudPrizeIcon,
          commonPrizeIcon, containerLayout, dateText, invoiceNumberText, invoiceTitleText,
          invoiceTypeText, monthText, totalAmountText);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_date produces a
    // message ending in that qualified id. Lookups run in the order above, so only the first
    // absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
