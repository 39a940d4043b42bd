/*
 * Binds one item_main_list row: inflate creates it and bind resolves five child views by ID into
 * final public fields. A missing view stops binding with an exception that names its ID, so every
 * field of a returned binding is set.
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

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final LinearLayout llChildList;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Argument order matches bind: the root first, then cl_date, ll_child_list, tv_line, tv_date and
   * tv_subtotal.
   */
  private ItemMainListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDate,
      @NonNull LinearLayout llChildList, @NonNull TextView tvLine, @NonNull TextView tvDate,
      @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.llChildList = llChildList;
    this.tvLine = tvLine;
    this.tvDate = tvDate;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row's own root. The parent only supplies
    // layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the ID that failed. For example,
    // if tv_date is absent, the first three lookups pass and the exception then names tv_date.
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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainListBinding((ConstraintLayout) rootView, clDate, llChildList, tvLine,
          tvDate, tvSubtotal);
    }
    // Reached only through a break; getResourceName converts the failing id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
