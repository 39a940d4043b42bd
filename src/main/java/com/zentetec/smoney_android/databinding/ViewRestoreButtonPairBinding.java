/*
 * Declares the data-binding class for the restore button pair layout, exposing its two
 * GroupButtonViewSingle children as fields. The class is abstract: inflate and bind go through
 * ViewDataBinding, which inflates or maps the layout and returns the concrete subclass for that
 * layout id. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.GroupButtonViewSingle;

public abstract class ViewRestoreButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final GroupButtonViewSingle btnCloudFile;

  @NonNull
  public final GroupButtonViewSingle btnLocalFile;

  /**
   * Called by the concrete subclass with the views it mapped out of the layout. _localFieldCount
   * is the number of observed fields the base class tracks.
   */
  public ViewRestoreButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupButtonViewSingle btnCloudFile, GroupButtonViewSingle btnLocalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloudFile = btnCloudFile;
    this.btnLocalFile = btnLocalFile;
  }

  @NonNull
  public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so both paths end in inflateInternal with the same
    // layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching only when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ViewRestoreButtonPairBinding>inflateInternal(inflater, R.layout.view_restore_button_pair, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRestoreButtonPairBinding>inflateInternal(inflater, R.layout.view_restore_button_pair, null, false, component);
  }

  public static ViewRestoreButtonPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRestoreButtonPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, hence the cast back
    // to this type.
    return (ViewRestoreButtonPairBinding)bind(component, view, R.layout.view_restore_button_pair);
  }
}
