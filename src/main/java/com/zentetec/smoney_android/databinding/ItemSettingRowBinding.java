/*
 * Declares the binding for item_setting_row: a title, a switch and two value texts, plus the
 * SettingModel the row displays. All inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with the item_setting_row layout id. When no component is given, they
 * use DataBindingUtil.getDefaultComponent(). The subclass's setModel stores the model in mModel
 * and schedules the views to be refreshed from it.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.ui.setting.SettingModel;

/**
 *  Setting 페이지의 각 row를 위한 공통 레이아웃입니다.
 */
public abstract class ItemSettingRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat switchControl;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView secondValueText;

  @Bindable
  public SettingModel mModel;

  public ItemSettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SwitchCompat switchControl, TextView valueText,
      TextView secondValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.switchControl = switchControl;
    this.valueText = valueText;
    this.secondValueText = secondValueText;
  }

  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through to inflateInternal instead of being handled with
    // addView.
    return ViewDataBinding.<ItemSettingRowBinding>inflateInternal(inflater, R.layout.item_setting_row, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingRowBinding>inflateInternal(inflater, R.layout.item_setting_row, null, false, component);
  }

  public static ItemSettingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in ViewDataBinding's bind, and the result is cast to this abstract
    // type.
    return (ItemSettingRowBinding)bind(component, view, R.layout.item_setting_row);
  }
}
