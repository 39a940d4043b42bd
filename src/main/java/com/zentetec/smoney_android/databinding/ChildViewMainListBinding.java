/*
 * Holds typed references to the views of one main-list row. bind checks six required ids in a
 * fixed order, stops at the first one absent and reports its resource name. Otherwise it builds
 * the holder, with the root itself serving as the container field. The inflate overloads only
 * produce a root view and pass it to bind, so a layout that lacks any of these ids fails at bind
 * time.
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

import com.zentetec.smoney_android.R;

public final class ChildViewMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout editMainItem;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ChildViewMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout editMainItem,
      @NonNull ImageView editIcon, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.editMainItem = editMainItem;
    this.editIcon = editIcon;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildViewMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildViewMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding keeps a single bind path. A true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.child_view_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildViewMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is assumed to be a ConstraintLayout; any other root type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null wins. If both the edit item and a text view
      // are missing, the message names the edit item.
      id = R.id.cl_edit_main_item;
      ConstraintLayout editMainItem = rootView.findViewById(id);
      if (editMainItem == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content_sub_title;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ChildViewMainListBinding((ConstraintLayout) rootView, container, editMainItem,
          editIcon, iconLeft, iconRight, titleText, subtitleText);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
