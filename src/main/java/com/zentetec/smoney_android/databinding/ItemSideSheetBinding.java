/*
 * Holds references to an image, a text view and the container of the item_side_sheet layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the image and the text by id and throws with the resource name of the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class ItemSideSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSide;

  private ItemSideSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSide,
      @NonNull LinearLayout llContainer, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.ivSide = ivSide;
    this.llContainer = llContainer;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item view itself, and it is added to parent by hand
    // afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_side_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, leaving in id the id that could not be found.
    missingId: {
      id = R.id.iv_side;
      ImageView ivSide = rootView.findViewById(id);
      if (ivSide == null) {
        break missingId;
      }

      // llContainer is the root itself, so it needs no lookup and cannot fail here. The cast,
      // however, requires a LinearLayout root.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_side;
      TextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // rootView and llContainer point to the same LinearLayout.
      return new ItemSideSheetBinding((LinearLayout) rootView, ivSide, llContainer, tvSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
