/*
 * Declares the base binding for the reminder-settings layout, which holds its list view and top
 * bar. It also has static factories that either inflate R.layout.activity_setting_reminder or bind
 * a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivitySettingReminderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSettingList;

  @NonNull
  public final TopBarView topBarView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivitySettingReminderBindingImpl passes 0.
   */
  public ActivitySettingReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSettingList, TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettingList = rvSettingList;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingReminderBinding>inflateInternal(inflater, R.layout.activity_setting_reminder, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivitySettingReminderBinding>inflateInternal(inflater, R.layout.activity_setting_reminder, null, false, component);
  }

  public static ActivitySettingReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivitySettingReminderBinding)bind(component, view, R.layout.activity_setting_reminder);
  }
}
