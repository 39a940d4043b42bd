/*
 * Holds references to an icon, a text container and two text views of the item_report_percent
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate that layout, optionally
 * attach it to a parent, and then call bind. bind finds the four views by id one after another and
 * throws with the resource name of the first id not found.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class ItemReportPercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvPercent;

  private ItemReportPercentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llText, @NonNull TextView tvCategoryName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llText = llText;
    this.tvCategoryName = tvCategoryName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view itself comes back, with layout params from parent;
    // adding it is done by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPercentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Breaking out of this block jumps to the error, with id still naming the failed lookup.
    missingId: {
      // The ids are used as they stand: iv_icon_cf, ll_txt, tv_catrgory_name and
      // tv_catrgory_percent.
      id = R.id.iv_icon_cf;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_catrgory_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_catrgory_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemReportPercentBinding((ConstraintLayout) rootView, ivIcon, llText,
          tvCategoryName, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
