/*
 * Wraps the barcode widget layout in an object holding the LinearLayout root, three images, two
 * text views and two inner layouts. inflate builds the tree and hands it to bind, which resolves
 * seven children by id in a fixed order and throws on the first one absent, so every field of a
 * returned binding is set.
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
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class WidgetBarcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivPlusCircleFilled;

  @NonNull
  public final ImageView ivSmoneyText;

  @NonNull
  public final LinearLayout topViewLinearLayout;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvNoBarcode;

  @NonNull
  public final LinearLayout unbindBarcodeLayout;

  /**
   * Not a child: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout widgetLayout;

  private WidgetBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivPlusCircleFilled, @NonNull ImageView ivSmoneyText,
      @NonNull LinearLayout topViewLinearLayout, @NonNull TextView tvBarcode,
      @NonNull TextView tvNoBarcode, @NonNull LinearLayout unbindBarcodeLayout,
      @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.ivPlusCircleFilled = ivPlusCircleFilled;
    this.ivSmoneyText = ivSmoneyText;
    this.topViewLinearLayout = topViewLinearLayout;
    this.tvBarcode = tvBarcode;
    this.tvNoBarcode = tvNoBarcode;
    this.unbindBarcodeLayout = unbindBarcodeLayout;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the id of the first missing
    // child in the order below. For instance, if every image and topView_linearLayout exist but
    // tv_barcode does not, the exception names tv_barcode.
    missingId: {
      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_plus_circle_filled;
      ImageView ivPlusCircleFilled = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusCircleFilled == null) {
        break missingId;
      }

      id = R.id.smoney_text;
      ImageView ivSmoneyText = ViewBindings.findChildViewById(rootView, id);
      if (ivSmoneyText == null) {
        break missingId;
      }

      id = R.id.topView_linearLayout;
      LinearLayout topViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_no_barcode;
      TextView tvNoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBarcode == null) {
        break missingId;
      }

      id = R.id.unbind_barcode_layout;
      LinearLayout unbindBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unbindBarcodeLayout == null) {
        break missingId;
      }

      // The root itself becomes widgetLayout. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout widgetLayout = (LinearLayout) rootView;

      return new WidgetBarcodeBinding((LinearLayout) rootView, ivBarcode, ivPlusCircleFilled,
          ivSmoneyText, topViewLinearLayout, tvBarcode, tvNoBarcode, unbindBarcodeLayout,
          widgetLayout);
    }
    // getResourceName gives the full name of that id, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
