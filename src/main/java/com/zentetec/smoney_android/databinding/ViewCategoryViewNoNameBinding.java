/*
 * Binds the view_category_view_no_name layout, whose root is a CategoryItemNoNameView holding an
 * icon image and its background image. Both inflate overloads end in bind. bind checks the two ids
 * in order and either builds the binding or throws with the first missing id's resource name.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.CategoryItemNoNameView;

public final class ViewCategoryViewNoNameBinding implements ViewBinding {
  @NonNull
  public final CategoryItemNoNameView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView iconBackgroundImageView;

  /**
   * Private, so construction goes through bind, which has found both views first.
   */
  private ViewCategoryViewNoNameBinding(@NonNull CategoryItemNoNameView rootView,
      @NonNull ImageView iconImageView, @NonNull ImageView iconBackgroundImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconBackgroundImageView = iconBackgroundImageView;
  }

  @Override
  @NonNull
  public CategoryItemNoNameView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryViewNoNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryViewNoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The view is added manually when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_category_view_no_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryViewNoNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // iv_icon is looked up before iv_icon_bg, so if both are missing the error names iv_icon.
      id = R.id.iv_icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView iconBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundImageView == null) {
        break missingId;
      }

      // The root must be a CategoryItemNoNameView. Any other root class fails here with
      // ClassCastException.
      return new ViewCategoryViewNoNameBinding((CategoryItemNoNameView) rootView, iconImageView,
          iconBackgroundImageView);
    }
    // id still holds the lookup that failed. For example, it is R.id.iv_icon_bg if the icon was
    // found but its background was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
