/*
 * Declares the binding for item_setting_header with its header icon and title views, and leaves
 * the binding logic to a subclass. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the item_setting_header layout id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.zentetec.smoney_android.R;

/**
 * Setting 페이지의 각 섹션의 헤더를 위한 공통 레이아웃입니다.
 * 아이콘, 타이틀로 구성됩니다.
 */
public abstract class ItemSettingHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields this binding
   * tracks; the concrete header binding passes 0.
   */
  public ItemSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to inflateInternal, which
    // receives attachToParent directly.
    return ViewDataBinding.<ItemSettingHeaderBinding>inflateInternal(inflater, R.layout.item_setting_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHeaderBinding>inflateInternal(inflater, R.layout.item_setting_header, null, false, component);
  }

  public static ItemSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last; the
    // ViewDataBinding it returns is cast to this abstract type.
    return (ItemSettingHeaderBinding)bind(component, view, R.layout.item_setting_header);
  }
}
