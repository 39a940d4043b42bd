/*
 * Holds typed references to the views of the activity_invoice_setting layout: a guideline, a
 * circular progress indicator, a list, a title text and a top bar. It also offers static factories
 * that inflate that layout or wrap a view already built from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_invoice_setting.
 * The concrete subclass in the next file finds the views, casts them and passes them into the
 * constructor.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityInvoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopBarView topBar;

  /**
   * The subclass passes the views by position in exactly this order, so any change to this
   * parameter list must be mirrored in that super call.
   */
  public ActivityInvoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
      TextView titleText, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given, it is used as the parent for inflation, and it receives the inflated view
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceSettingBinding>inflateInternal(inflater, R.layout.activity_invoice_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceSettingBinding>inflateInternal(inflater, R.layout.activity_invoice_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invoice_setting, using DataBindingUtil's default
   * component.
   */
  public static ActivityInvoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (ActivityInvoiceSettingBinding)bind(component, view, R.layout.activity_invoice_setting);
  }
}
