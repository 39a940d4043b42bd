/*
 * Holds typed references to the invoice scanning screen, a ConstraintLayout root with thirteen
 * children. The children are a CameraX PreviewView, a SurfaceView, ImageViews for the scan area
 * sides, the four border corners and the flashlight, three hint and label texts, and a TopBarView.
 * inflate builds the layout unattached, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public final class ActivityInvoiceScanBinding implements ViewBinding {
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Looked up by the id camera_source_preview.
   */
  @NonNull public final androidx.camera.view.PreviewView cameraSourcePreview;

  /**
   * Looked up by iv_flashlight. Several field names here differ from their view ids, so find a
   * view's id from bind, not from the field name.
   */
  @NonNull public final android.widget.ImageView flashlightIcon;

  @NonNull public final android.widget.ImageView scanAreaLeft;

  @NonNull public final android.widget.ImageView scanAreaRight;

  @NonNull public final android.widget.ImageView scanBorderLeftBottom;

  @NonNull public final android.widget.ImageView scanBorderLeftTop;

  @NonNull public final android.widget.ImageView scanBorderRightBottom;

  @NonNull public final android.widget.ImageView scanBorderRightTop;

  /**
   * The layout holds a SurfaceView separately from cameraSourcePreview, and bind requires both to
   * be present.
   */
  @NonNull public final SurfaceView surfaceView;

  /**
   * Looked up by tv_flashlight, the text that sits with flashlightIcon.
   */
  @NonNull public final TextView flashlightText;

  @NonNull public final TextView saveHintText;

  @NonNull public final TextView useHintText;

  /**
   * Looked up by view_top_bar. The cast to TopBarView throws ClassCastException if that id belongs
   * to a view of another type.
   */
  @NonNull public final TopBarView topBarView;

  private ActivityInvoiceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraSourcePreview, @NonNull ImageView flashlightIcon,
      @NonNull ImageView scanAreaLeft, @NonNull ImageView scanAreaRight,
      @NonNull ImageView scanBorderLeftBottom, @NonNull ImageView scanBorderLeftTop,
      @NonNull ImageView scanBorderRightBottom, @NonNull ImageView scanBorderRightTop,
      @NonNull SurfaceView surfaceView, @NonNull TextView flashlightText,
      @NonNull TextView saveHintText, @NonNull TextView useHintText,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.flashlightIcon = flashlightIcon;
    this.scanAreaLeft = scanAreaLeft;
    this.scanAreaRight = scanAreaRight;
    this.scanBorderLeftBottom = scanBorderLeftBottom;
    this.scanBorderLeftTop = scanBorderLeftTop;
    this.scanBorderRightBottom = scanBorderRightBottom;
    this.scanBorderRightTop = scanBorderRightTop;
    this.surfaceView = surfaceView;
    this.flashlightText = flashlightText;
    this.saveHintText = saveHintText;
    this.useHintText = useHintText;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, which bind needs. The
    // parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_invoice_scan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup. The checks run in the order
    // written, so if both iv_flashlight and surface_view are absent, the error names
    // iv_flashlight.
    missingId: {
      id = R.id.camera_source_preview;
      // The lookup result is a plain View cast to the declared type, so a view with the right id
      // but the wrong class throws ClassCastException rather than the missing-view error.
      PreviewView cameraSourcePreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView flashlightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashlightIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_area_left;
      ImageView scanAreaLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanAreaLeft == null) {
        break missingId;
      }

      id = R.id.iv_scan_area_right;
      ImageView scanAreaRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanAreaRight == null) {
        break missingId;
      }

      id = R.id.iv_scan_border_left_bottom;
      ImageView scanBorderLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBorderLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_scan_border_left_top;
      ImageView scanBorderLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBorderLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_scan_border_right_bottom;
      ImageView scanBorderRightBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBorderRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_scan_border_right_top;
      ImageView scanBorderRightTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBorderRightTop == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView flashlightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flashlightText == null) {
        break missingId;
      }

      id = R.id.tv_save_hint;
      TextView saveHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveHintText == null) {
        break missingId;
      }

      id = R.id.tv_use_hint;
      TextView useHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useHintText == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // The last lookup. Reaching the constructor call below means all thirteen children were
      // found.
      TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // rootView is cast without a lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityInvoiceScanBinding((ConstraintLayout) rootView, cameraSourcePreview,
          flashlightIcon, scanAreaLeft, scanAreaRight, scanBorderLeftBottom, scanBorderLeftTop,
          scanBorderRightBottom, scanBorderRightTop, surfaceView, flashlightText, saveHintText,
          useHintText, topBarView);
    }
    // getResourceName returns the full "package:id/name" form, for example
    // "com.zentetec.smoney_android:id/iv_flashlight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
