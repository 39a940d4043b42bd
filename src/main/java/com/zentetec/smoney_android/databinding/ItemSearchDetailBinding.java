/*
 * Holds the item_search_detail layout: the ConstraintLayout root, exposed twice as rootView and
 * containerLayout, an icon and its background image, a nested description layout and three text
 * views. inflate builds the tree and hands it to bind. bind resolves the six children by id one
 * after another and constructs the holder only when all six are present. The first absent id stops
 * the search and is named in the thrown exception.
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

public final class ItemSearchDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconBackgroundImage;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView moneyText;

  private ItemSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView iconImage,
      @NonNull ImageView iconBackgroundImage, @NonNull ConstraintLayout descriptionLayout,
      @NonNull TextView dateText, @NonNull TextView descriptionText, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.iconBackgroundImage = iconBackgroundImage;
    this.descriptionLayout = descriptionLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.item_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView iconBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundImage == null) {
        break missingId;
      }

      id = R.id.layout_description;
      // descriptionLayout is typed as ConstraintLayout, so a view with this id of another type
      // fails with ClassCastException at this assignment rather than giving the missing-view
      // error.
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.tv_Date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      return new ItemSearchDetailBinding((ConstraintLayout) rootView, containerLayout, iconImage,
          iconBackgroundImage, descriptionLayout, dateText, descriptionText, moneyText);
    }
    // id still holds the last id tried, which is the missing one. For example, if iv_icon_bg is
    // absent, iv_icon was already found and the message names iv_icon_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
