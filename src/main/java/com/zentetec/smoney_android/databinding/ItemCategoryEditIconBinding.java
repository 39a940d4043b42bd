/*
 * Binds the item_category_edit_icon layout, whose root is a CategoryItemNoNameView, to typed
 * references for its two images. The inflate overloads inflate the layout and pass its root to
 * bind. bind requires both children, reports the first missing id, and casts the root to
 * CategoryItemNoNameView.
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

public final class ItemCategoryEditIconBinding implements ViewBinding {
  @NonNull
  public final CategoryItemNoNameView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  private ItemCategoryEditIconBinding(@NonNull CategoryItemNoNameView rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
  }

  @Override
  @NonNull
  public CategoryItemNoNameView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryEditIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryEditIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_category_edit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A true attachToParent with a null parent fails at addView before bind runs.
    return bind(root);
  }

  @NonNull
  public static ItemCategoryEditIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before its background, so if both are missing only iv_icon is named.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      // The root must be a CategoryItemNoNameView; any other root class throws ClassCastException
      // after both children were found.
      return new ItemCategoryEditIconBinding((CategoryItemNoNameView) rootView, ivIcon, ivIconBg);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
