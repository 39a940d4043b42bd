/*
 * Exposes the two views of the activity_password_protect layout, a RecyclerView and a TopBarView,
 * as final fields on a ViewDataBinding. Every static factory ends in one of the inherited helpers,
 * bind or inflateInternal, with R.layout.activity_password_protect, and casts the result to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The class is abstract, so an instance is reached through those factories or through a subclass
 * such as ActivityPasswordProtectBindingImpl.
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

public abstract class ActivityPasswordProtectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarView topBar;

  public ActivityPasswordProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TopBarView topBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  public static ActivityPasswordProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPasswordProtectBinding)bind(component, view, R.layout.activity_password_protect);
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPasswordProtectBinding)inflateInternal(inflater, R.layout.activity_password_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // layout params written on it in XML are not applied against any parent.
    return (ActivityPasswordProtectBinding)inflateInternal(inflater, R.layout.activity_password_protect, null, false, component);
  }
}
