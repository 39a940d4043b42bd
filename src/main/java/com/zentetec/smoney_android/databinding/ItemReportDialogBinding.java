/*
 * Holds references to a date container, a child list and two text views of the item_report_dialog
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate that layout and end in
 * bind. bind looks up each view by id in order and throws with the resource name of the first
 * missing one.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class ItemReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final LinearLayout llChildList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  private ItemReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull LinearLayout llChildList, @NonNull TextView tvName,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.llChildList = llChildList;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root while parent
    // still supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A missing view breaks here with id set to the failed lookup, so the error below can name it.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ll_child_list;
      LinearLayout llChildList = rootView.findViewById(id);
      if (llChildList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tvName is read from the tv_date id, and tvAmount from tv_money.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReportDialogBinding((ConstraintLayout) rootView, clDate, llChildList, tvName,
          tvAmount);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
