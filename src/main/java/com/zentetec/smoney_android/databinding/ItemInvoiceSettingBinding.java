/*
 * Holds the item_invoice_setting row: its ConstraintLayout root plus a tag image and a title text
 * found by id. inflate creates the tree and passes it to bind, which requires both children and
 * otherwise throws, naming the first id it could not find; setting_new_tag is checked before
 * setting_title.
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

public final class ItemInvoiceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView newTagImage;

  @NonNull
  public final TextView titleText;

  private ItemInvoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newTagImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.newTagImage = newTagImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_new_tag;
      ImageView newTagImage = ViewBindings.findChildViewById(rootView, id);
      if (newTagImage == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type shows up as
      // a ClassCastException here and not as a missing view.
      return new ItemInvoiceSettingBinding((ConstraintLayout) rootView, newTagImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
