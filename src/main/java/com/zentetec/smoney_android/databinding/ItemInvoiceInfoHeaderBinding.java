/*
 * Wraps the item_invoice_info_header layout, a month heading with an import icon and a hint text.
 * inflate builds the view from that layout and passes it to bind. bind finds the three children by
 * id and throws a NullPointerException naming the first absent one; only a complete set produces a
 * binding.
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

public final class ItemInvoiceInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView importIcon;

  @NonNull
  public final TextView alreadyImportHint;

  @NonNull
  public final TextView month;

  private ItemInvoiceInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView importIcon, @NonNull TextView alreadyImportHint,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.importIcon = importIcon;
    this.alreadyImportHint = alreadyImportHint;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the header row rather than the parent; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order iv_import, tv_already_import_hint, tv_month. For example, if both the
    // hint and the month are missing, only tv_already_import_hint is reported.
    missingId: {
      id = R.id.iv_import;
      ImageView importIcon = ViewBindings.findChildViewById(rootView, id);
      if (importIcon == null) {
        break missingId;
      }

      id = R.id.tv_already_import_hint;
      TextView alreadyImportHint = ViewBindings.findChildViewById(rootView, id);
      if (alreadyImportHint == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root is cast directly, so a header whose top view is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemInvoiceInfoHeaderBinding((ConstraintLayout) rootView, importIcon,
          alreadyImportHint, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
