/*
 * Binds the item_tab_register_step layout and exposes its ConstraintLayout root and its single
 * TextView as final fields. Every inflate overload goes to ViewDataBinding.inflateInternal with
 * the same layout id, and bind goes to ViewDataBinding.bind, so the concrete
 * ItemTabRegisterStepBindingImpl object is built by the data binding library rather than here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ItemTabRegisterStepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  /**
   * Callers pass views that have already been located; ItemTabRegisterStepBindingImpl passes 0 as
   * the local field count because it observes no fields.
   */
  public ItemTabRegisterStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static ItemTabRegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabRegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the inflated tree.
    return ViewDataBinding.<ItemTabRegisterStepBinding>inflateInternal(inflater, R.layout.item_tab_register_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabRegisterStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabRegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemTabRegisterStepBinding>inflateInternal(inflater, R.layout.item_tab_register_step, null, false, component);
  }

  public static ItemTabRegisterStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabRegisterStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tab_register_step, because the library
    // picks the binding by that layout id.
    return (ItemTabRegisterStepBinding)bind(component, view, R.layout.item_tab_register_step);
  }
}
