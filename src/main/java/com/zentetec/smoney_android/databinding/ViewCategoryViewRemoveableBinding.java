/*
 * Binds the view_category_view_removeable layout, keeping its ConstraintLayout root, an inner
 * content layout, background and icon images, a name text and a remove-button image as fields.
 * Both inflate overloads pass the inflated view to bind. bind looks up the five ids in a fixed
 * order and either builds the binding or throws with the resource name of the first id that was
 * missing. The lookup order is not the order of the constructor's parameters, and the error
 * follows the lookup order.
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

public final class ViewCategoryViewRemoveableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView removeButtonImageView;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private ViewCategoryViewRemoveableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImageView, @NonNull TextView nameTextView,
      @NonNull ImageView removeButtonImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.contentLayout = contentLayout;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.removeButtonImageView = removeButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryViewRemoveableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryViewRemoveableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added by hand, and a
    // null parent would make addView throw.
    View root = inflater.inflate(R.layout.view_category_view_removeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryViewRemoveableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order content_constraintLayout, iv_bg, iv_icon, iv_remove_button,
      // tv_name, and id is set before each one. That order decides which id is reported when
      // several are missing.
      id = R.id.content_constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iv_remove_button;
      ImageView removeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor. The root is cast to
      // ConstraintLayout, so a different root class throws ClassCastException.
      return new ViewCategoryViewRemoveableBinding((ConstraintLayout) rootView,
          backgroundImageView, contentLayout, iconImageView, nameTextView, removeButtonImageView);
    }
    // id names the first lookup that failed. For example, if content_constraintLayout and iv_bg
    // are found but iv_icon is not, the message names iv_icon even if tv_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
