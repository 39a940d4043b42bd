/*
 * Declares the data-binding type for the invoice main screen. It has one final typed field per
 * view, all set once by the constructor, plus static inflate and bind entry points. The four
 * inflate overloads all end in ViewDataBinding.inflateInternal with the activity_invoice_main
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(),
 * and the one-argument form passes no parent and no attach. bind runs the library's bind on an
 * existing view with the same layout id and casts the result. ActivityInvoiceMainBindingImpl
 * supplies the view instances and applies the themed styling.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class ActivityInvoiceMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButtonUpdateVerifyCode;
  @NonNull
  public final ConstraintLayout banner;
  @NonNull
  public final ConstraintLayout barcodeContentLayout;
  @NonNull
  public final ConstraintLayout barcodeLayout;
  @NonNull
  public final ConstraintLayout clMainBookkeepButton;
  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView emptyInvoiceImageView;
  @NonNull
  public final ConstraintLayout invoiceContentLayout;
  /**
   * ActivityInvoiceMainBindingImpl applies the content background to this layout on each binding
   * pass.
   */
  @NonNull
  public final ConstraintLayout invoiceMainRootBackground;
  /**
   * The layout's root view, bindings slot 0 in the Impl. Its MotionLayout type lets transitions be
   * driven on the whole screen.
   */
  @NonNull
  public final MotionLayout invoiceMainRootLayout;
  @NonNull
  public final ScrollView invoiceMainScrollableContent;
  @NonNull
  public final ImageView ivArrowLeft;
  @NonNull
  public final ImageView ivArrowRight;
  @NonNull
  public final ImageView ivBarcode;
  @NonNull
  public final ImageView ivRefresh;
  @NonNull
  public final ImageView ivTextCopy;
  /**
   * A second MotionLayout nested inside the screen, separate from invoiceMainRootLayout.
   * Transitions must be driven on the one whose scene holds the views in question.
   */
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final ProgressBar progressLoading;
  @NonNull
  public final ProgressBar progressLoadingHorizontal;
  @NonNull
  public final RecyclerView rvInvoiceOverview;
  @NonNull
  public final SwitchCompat switchChangeLight;
  @NonNull
  public final TextView textVerifyCodeExpired;
  @NonNull
  public final TextView tvBarcode;
  @NonNull
  public final TextView tvChangeLightTitle;
  @NonNull
  public final TextView tvLoadCloudHint;
  @NonNull
  public final TextView tvLoadingProgress;
  /**
   * Its text colour is set by setTextColorByTopic in the Impl's executeBindings rather than
   * directly by the screen.
   */
  @NonNull
  public final TextView tvThemedTitle;
  @NonNull
  public final TextView tvMonthRange;
  /**
   * Styled by the same call and argument as tvThemedTitle, so the two keep matching colours.
   */
  @NonNull
  public final TextView tvThemedSubtitle;
  @NonNull
  public final TextView tvPrizeStateTitle;
  @NonNull
  public final TextView tvTotalAmount;
  @NonNull
  public final TextView tvTotalAmountTitle;
  @NonNull
  public final TextView tvTotalInvoice;
  @NonNull
  public final TextView tvTotalInvoiceTitle;
  @NonNull
  public final ComposeView viewTopBar;

  /**
   * All views arrive by position. ActivityInvoiceMainBindingImpl passes them in this exact order,
   * so adding, removing or reordering a parameter requires the same change to its super call.
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ActivityInvoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButtonUpdateVerifyCode, ConstraintLayout banner,
      ConstraintLayout barcodeContentLayout, ConstraintLayout barcodeLayout,
      ConstraintLayout clMainBookkeepButton, View divider, ImageView emptyInvoiceImageView,
      ConstraintLayout invoiceContentLayout, ConstraintLayout invoiceMainRootBackground,
      MotionLayout invoiceMainRootLayout, ScrollView invoiceMainScrollableContent,
      ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivBarcode, ImageView ivRefresh,
      ImageView ivTextCopy, MotionLayout motionLayout, ProgressBar progressLoading,
      ProgressBar progressLoadingHorizontal, RecyclerView rvInvoiceOverview,
      SwitchCompat switchChangeLight, TextView textVerifyCodeExpired, TextView tvBarcode,
      TextView tvChangeLightTitle, TextView tvLoadCloudHint, TextView tvLoadingProgress,
      TextView tvThemedTitle, TextView tvMonthRange, TextView tvThemedSubtitle,
      TextView tvPrizeStateTitle, TextView tvTotalAmount,
      TextView tvTotalAmountTitle, TextView tvTotalInvoice, TextView tvTotalInvoiceTitle,
      ComposeView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonUpdateVerifyCode = actionButtonUpdateVerifyCode;
    this.banner = banner;
    this.barcodeContentLayout = barcodeContentLayout;
    this.barcodeLayout = barcodeLayout;
    this.clMainBookkeepButton = clMainBookkeepButton;
    this.divider = divider;
    this.emptyInvoiceImageView = emptyInvoiceImageView;
    this.invoiceContentLayout = invoiceContentLayout;
    this.invoiceMainRootBackground = invoiceMainRootBackground;
    this.invoiceMainRootLayout = invoiceMainRootLayout;
    this.invoiceMainScrollableContent = invoiceMainScrollableContent;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBarcode = ivBarcode;
    this.ivRefresh = ivRefresh;
    this.ivTextCopy = ivTextCopy;
    this.motionLayout = motionLayout;
    this.progressLoading = progressLoading;
    this.progressLoadingHorizontal = progressLoadingHorizontal;
    this.rvInvoiceOverview = rvInvoiceOverview;
    this.switchChangeLight = switchChangeLight;
    this.textVerifyCodeExpired = textVerifyCodeExpired;
    this.tvBarcode = tvBarcode;
    this.tvChangeLightTitle = tvChangeLightTitle;
    this.tvLoadCloudHint = tvLoadCloudHint;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvThemedTitle = tvThemedTitle;
    this.tvMonthRange = tvMonthRange;
    this.tvThemedSubtitle = tvThemedSubtitle;
    this.tvPrizeStateTitle = tvPrizeStateTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalInvoice = tvTotalInvoice;
    this.tvTotalInvoiceTitle = tvTotalInvoiceTitle;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with a null component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attach, so the returned root has no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step. When attachToParent
    // is true, the new root is added to parent, which must then be non-null.
    return ViewDataBinding.<ActivityInvoiceMainBinding>inflateInternal(inflater, R.layout.activity_invoice_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ActivityInvoiceMainBinding>inflateInternal(inflater, R.layout.activity_invoice_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_invoice_main. view must be that layout's root,
   * because the library resolves the binding by layout id.
   */
  public static ActivityInvoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is declared to return a general ViewDataBinding, so the result is cast to
    // this type.
    return (ActivityInvoiceMainBinding)bind(component, view, R.layout.activity_invoice_main);
  }
}
