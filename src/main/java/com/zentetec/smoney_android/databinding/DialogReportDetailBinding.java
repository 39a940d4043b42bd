/*
 * Binds the dialog_report_detail layout. inflate creates the layout and passes its root to bind,
 * which resolves seven child views by ID into final public fields. The root ConstraintLayout is
 * returned by getRoot. The IDs looked up here are a subset of those DialogReportBarDetailBinding
 * resolves; this class has no cl_date, tv_total_count or tv_total fields.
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

import com.zentetec.smoney_android.R;

public final class DialogReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final ImageView ivSortDialog;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTotalPercentage;

  /**
   * Argument order matches bind: the root first, then the children in lookup order.
   */
  private DialogReportDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivDialogIcon, @NonNull ImageView ivSortDialog, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvSum, @NonNull TextView tvTotalPercentage) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivDialogIcon = ivDialogIcon;
    this.ivSortDialog = ivSortDialog;
    this.rvDetail = rvDetail;
    this.tvLine = tvLine;
    this.tvSum = tvSum;
    this.tvTotalPercentage = tvTotalPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root, not the parent.
    // Attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportDetailBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so after a break the message can name the first absent view.
    int id;
    // A null from any lookup leaves this block, so a binding is built only when all seven views
    // exist. For example, if rv_detail is absent, cl_title and both image views pass, and the
    // exception then names rv_detail.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort_dialog;
      ImageView ivSortDialog = rootView.findViewById(id);
      if (ivSortDialog == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_total_percentage;
      TextView tvTotalPercentage = rootView.findViewById(id);
      if (tvTotalPercentage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven
      // children were found.
      return new DialogReportDetailBinding((ConstraintLayout) rootView, clTitle, ivDialogIcon,
          ivSortDialog, rvDetail, tvLine, tvSum, tvTotalPercentage);
    }
    // Reached only after a break; getResourceName turns the stored id into its package:type/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
