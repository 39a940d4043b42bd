/*
 * Wraps the item_vip_feature layout: a ConstraintLayout root with one ImageView and two TextViews.
 * inflate builds the view tree detached, adds it to the parent only when asked, and passes it to
 * bind. bind resolves the three children in a fixed order and throws on the first one it cannot
 * find.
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

public final class ItemVipFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final TextView tvFeatureContent;

  @NonNull
  public final TextView tvFeatureTitle;

  private ItemVipFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFeature,
      @NonNull TextView tvFeatureContent, @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvFeatureContent = tvFeatureContent;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_vip_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run iv_feature, then tv_feature_content, then tv_feature_title. If both text views
      // were absent, only tv_feature_content would be reported.
      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_content;
      TextView tvFeatureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureContent == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new ItemVipFeatureBinding((ConstraintLayout) rootView, ivFeature, tvFeatureContent,
          tvFeatureTitle);
    }
    // id holds the last id tried, and getResourceName turns it into the full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
