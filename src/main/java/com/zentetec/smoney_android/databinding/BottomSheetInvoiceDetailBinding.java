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

/**
 * View binding for bottom_sheet_invoice_detail.
 */
public final class BottomSheetInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailBookkeepButton;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final RecyclerView rvInvoiceDetail;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvDetailCaption;

  @NonNull
  public final TextView tvFooterText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  private BottomSheetInvoiceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDetailBookkeepButton, @NonNull ImageView ivTopIcon, @NonNull RecyclerView rvInvoiceDetail, @NonNull TextView tvCategoryLabel, @NonNull TextView tvDetailCaption, @NonNull TextView tvFooterText, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.clDetailBookkeepButton = clDetailBookkeepButton;
    this.ivTopIcon = ivTopIcon;
    this.rvInvoiceDetail = rvInvoiceDetail;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDetailCaption = tvDetailCaption;
    this.tvFooterText = tvFooterText;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_detail_bookkeep_button;
      ConstraintLayout clDetailBookkeepButton = ViewBindings.findChildViewById(rootView, id);
      if (clDetailBookkeepButton == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.rv_invoice_detail;
      RecyclerView rvInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_detail_caption;
      TextView tvDetailCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCaption == null) {
        break missingId;
      }

      id = R.id.tv_footer_text;
      TextView tvFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      return new BottomSheetInvoiceDetailBinding((ConstraintLayout) rootView, clDetailBookkeepButton, ivTopIcon, rvInvoiceDetail, tvCategoryLabel, tvDetailCaption, tvFooterText, tvTitle, tvTotalAmount, tvTotalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
