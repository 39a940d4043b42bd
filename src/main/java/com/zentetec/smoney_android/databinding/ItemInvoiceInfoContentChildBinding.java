/*
 * Wraps the item_invoice_info_content_child layout, a smaller invoice entry with a title, total
 * amount, mark icon and choose button area. bind looks up six child views by id and also exposes
 * the root ConstraintLayout a second time as container. The binding is built only when all six
 * lookups succeed; otherwise a NullPointerException names the first missing id.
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

public final class ItemInvoiceInfoContentChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseButtonLayout;

  @NonNull
  public final ConstraintLayout contentTitleLayout;

  @NonNull
  public final ImageView markIcon;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final View chooseButtonView;

  private ItemInvoiceInfoContentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseButtonLayout, @NonNull ConstraintLayout contentTitleLayout,
      @NonNull ImageView markIcon, @NonNull ConstraintLayout container,
      @NonNull TextView invoiceTitle, @NonNull TextView totalAmount,
      @NonNull View chooseButtonView) {
    this.rootView = rootView;
    this.chooseButtonLayout = chooseButtonLayout;
    this.contentTitleLayout = contentTitleLayout;
    this.markIcon = markIcon;
    this.container = container;
    this.invoiceTitle = invoiceTitle;
    this.totalAmount = totalAmount;
    this.chooseButtonView = chooseButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the row and not the parent; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_invoice_info_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInfoContentChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call so that the exception can report which view
    // was absent.
    missingId: {
      id = R.id.cl_choose_button;
      ConstraintLayout chooseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonLayout == null) {
        break missingId;
      }

      id = R.id.content_title;
      ConstraintLayout contentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      // the container is the root layout itself
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container step sets no id and does no lookup. Its cast runs before this check, so a
      // root that is not a ConstraintLayout throws ClassCastException before the last three ids
      // are looked at.
      id = R.id.tv_invoice_title;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.view_choose_button;
      View chooseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonView == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once through container, so both fields
      // point at the same layout.
      return new ItemInvoiceInfoContentChildBinding((ConstraintLayout) rootView,
          chooseButtonLayout, contentTitleLayout, markIcon, container, invoiceTitle, totalAmount,
          chooseButtonView);
    }
    // Turns the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
