/*
 * Declares the typed holder for the account screen: a logout button, a settings list and a top
 * bar, all fixed at construction. Every static inflate and bind overload ends up in the data
 * binding library using the default binding component. The library creates the concrete subclass
 * for this layout, and callers receive it through this abstract type.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TopBarView topBar;

  public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, RecyclerView rvSetting, TopBarView topBar) {
    // _localFieldCount sizes the library's table of observed fields; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.rvSetting = rvSetting;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, and attachToRoot is passed
    // through to the inflater unchanged.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_login_account, because the library
    // picks the binding class from the layout id.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
