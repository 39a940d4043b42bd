/*
 * Wraps the item_invoice_detail row: a product's name, quantity, unit price and amount in
 * TextViews, placed against three Guidelines. inflate builds the row from the layout and hands it
 * to bind. bind finds all seven children by id and builds the binding only when every one is
 * present. The first missing id is reported by resource name in a NullPointerException, checking
 * the guidelines first and then the text views.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ItemInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three guidelines are required just like the text views, so a layout lacking any one of
   * them fails bind.
   */
  @NonNull
  public final Guideline amountGuideline;

  @NonNull
  public final Guideline quantityGuideline;

  @NonNull
  public final Guideline unitPriceGuideline;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView productUnitPrice;

  private ItemInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountGuideline, @NonNull Guideline quantityGuideline,
      @NonNull Guideline unitPriceGuideline, @NonNull TextView productAmount,
      @NonNull TextView productName, @NonNull TextView productQuantity,
      @NonNull TextView productUnitPrice) {
    this.rootView = rootView;
    this.amountGuideline = amountGuideline;
    this.quantityGuideline = quantityGuideline;
    this.unitPriceGuideline = unitPriceGuideline;
    this.productAmount = productAmount;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productUnitPrice = productUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is the row itself and not the parent;
    // the parent still supplies layout parameters. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id first. For example, if tv_product_name is absent, the three
    // guideline lookups and tv_product_amount pass, id is left as tv_product_name, and that name
    // goes into the exception message.
    missingId: {
      id = R.id.gl_amount;
      Guideline amountGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountGuideline == null) {
        break missingId;
      }

      id = R.id.gl_product_quantity;
      Guideline quantityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quantityGuideline == null) {
        break missingId;
      }

      id = R.id.gl_unit_price;
      Guideline unitPriceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceGuideline == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_unit_price;
      TextView productUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemInvoiceDetailBinding((ConstraintLayout) rootView, amountGuideline,
          quantityGuideline, unitPriceGuideline, productAmount, productName, productQuantity,
          productUnitPrice);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
