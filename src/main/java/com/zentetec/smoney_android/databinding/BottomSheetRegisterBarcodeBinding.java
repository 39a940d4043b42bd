/*
 * Holds typed references to the close icon, title, tab strip and pager of the
 * bottom_sheet_register_barcode layout and provides static factories for inflating or binding it.
 * The overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to the ViewDataBinding
 * helpers and cast the result.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.smoney_android.R;

public abstract class BottomSheetRegisterBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Accepts the four views from a subclass and keeps them in final fields. _localFieldCount is
   * passed straight to the base class.
   */
  public BottomSheetRegisterBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TabLayout tabLayout, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public static BottomSheetRegisterBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRegisterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRegisterBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing root view of this layout; the resource id tells the base
    // helper which layout the view comes from.
    return (BottomSheetRegisterBarcodeBinding)bind(component, view, R.layout.bottom_sheet_register_barcode);
  }

  @Deprecated
  @NonNull
  public static BottomSheetRegisterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetRegisterBarcodeBinding)inflateInternal(inflater, R.layout.bottom_sheet_register_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRegisterBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRegisterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root is not added to any view group.
    return (BottomSheetRegisterBarcodeBinding)inflateInternal(inflater, R.layout.bottom_sheet_register_barcode, null, false, component);
  }
}
