/*
 * Gives typed references to the views of the dialog_report_bar_detail layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up ten child views by ID, stops at the first one that is absent, and
 * otherwise returns a binding whose getRoot is the inflated ConstraintLayout. Every field is final
 * and set once in the private constructor, so a binding stays tied to the one view tree it was
 * built from.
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

public final class DialogReportBarDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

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
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPercentage;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameter order must match the argument list in bind, which passes the root first and then the
   * children in lookup order.
   */
  private DialogReportBarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivDialogIcon, @NonNull ImageView ivSortDialog,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvLine, @NonNull TextView tvSum, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPercentage, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clTitle = clTitle;
    this.ivDialogIcon = ivDialogIcon;
    this.ivSortDialog = ivSortDialog;
    this.rvDetail = rvDetail;
    this.tvLine = tvLine;
    this.tvSum = tvSum;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPercentage = tvTotalPercentage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_report_bar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBarDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break the code below can name
    // the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, and control reaches the return only when
    // all ten views are found. For example, if tv_sum is absent, the checks from cl_date through
    // tv_line pass, id is R.id.tv_sum at the break, and the exception names that resource.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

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

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_percentage;
      TextView tvTotalPercentage = rootView.findViewById(id);
      if (tvTotalPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogReportBarDetailBinding((ConstraintLayout) rootView, clDate, clTitle,
          ivDialogIcon, ivSortDialog, rvDetail, tvLine, tvSum, tvTotalCount, tvTotalPercentage,
          tvTotal);
    }
    // Reached only through a break, with id set to the first missing view's ID; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
