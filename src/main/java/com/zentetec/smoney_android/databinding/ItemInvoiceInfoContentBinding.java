/*
 * Wraps the item_invoice_info_content layout for one invoice entry. It holds title, number, date,
 * week and total amount texts, mark and detail icons, a choose button area, a divider and a
 * RecyclerView. inflate builds the row from that layout and passes it to bind, which looks up
 * twelve child views by id in a fixed order. The binding is built only when every lookup succeeds,
 * so a caller holding an instance can use any field without null checks. Otherwise bind throws
 * with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ItemInvoiceInfoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The choose button layout (cl_choose_button) and chooseButtonView (view_choose_button) come
   * from different ids and are both required.
   */
  @NonNull
  public final ConstraintLayout chooseButtonLayout;

  @NonNull
  public final ConstraintLayout contentTitleLayout;

  /**
   * divider and chooseButtonView are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreDetailIcon;

  @NonNull
  public final ImageView markIcon;

  /**
   * Only found here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView invoiceDetailList;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView week;

  @NonNull
  public final View chooseButtonView;

  private ItemInvoiceInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseButtonLayout,
      @NonNull ConstraintLayout contentTitleLayout, @NonNull View divider,
      @NonNull ImageView moreDetailIcon, @NonNull ImageView markIcon,
      @NonNull RecyclerView invoiceDetailList, @NonNull TextView date,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceTitle,
      @NonNull TextView totalAmount, @NonNull TextView week, @NonNull View chooseButtonView) {
    this.rootView = rootView;
    this.chooseButtonLayout = chooseButtonLayout;
    this.contentTitleLayout = contentTitleLayout;
    this.divider = divider;
    this.moreDetailIcon = moreDetailIcon;
    this.markIcon = markIcon;
    this.invoiceDetailList = invoiceDetailList;
    this.date = date;
    this.invoiceNumber = invoiceNumber;
    this.invoiceTitle = invoiceTitle;
    this.totalAmount = totalAmount;
    this.week = week;
    this.chooseButtonView = chooseButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the row itself, while the parent
    // still supplies layout parameters. Pass a non-null parent whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_invoice_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInfoContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the failed view.
    // For example, with tv_date absent, the six earlier lookups succeed and the message names
    // tv_date.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_invoice_more_detail;
      ImageView moreDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.rv_invoice_detail;
      RecyclerView invoiceDetailList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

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

      id = R.id.tv_week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.view_choose_button;
      View chooseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the row's top view must itself be a ConstraintLayout
      // or a ClassCastException is thrown.
      return new ItemInvoiceInfoContentBinding((ConstraintLayout) rootView, chooseButtonLayout,
          contentTitleLayout, divider, moreDetailIcon, markIcon, invoiceDetailList, date,
          invoiceNumber, invoiceTitle, totalAmount, week, chooseButtonView);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
