/*
 * Binds the item_category_detail layout to typed fields for its guideline, two icon images and
 * three text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in order and stops at the first one missing, then throws with that
 * id's resource name. When all six children are found, bind builds the binding with the root cast
 * to ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ItemCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, after all six lookups succeed, so every field is non-null.
   */
  private ItemCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBg,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because when attaching, inflate returns the parent; bind needs
    // the layout root itself.
    View root = inflater.inflate(R.layout.item_category_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the guideline and tv_name are missing,
      // only guideLine appears in the message.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The target type comes from the variable, so a view with this id but a different class
      // fails with ClassCastException.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass; a root of another class throws
      // ClassCastException here.
      return new ItemCategoryDetailBinding((ConstraintLayout) rootView, guideLine, ivIcon, ivIconBg,
          tvMoney, tvName, tvUpdate);
    }
    // Converts the numeric id to its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
