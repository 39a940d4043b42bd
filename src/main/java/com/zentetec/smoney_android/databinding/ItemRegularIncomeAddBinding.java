/*
 * Declares the data-binding type for item_regular_income_add, with imgAdd as its only view field.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for this layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ItemRegularIncomeAddBindingImpl in this package is the
 * concrete subclass that supplies the binding logic.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ItemRegularIncomeAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  /**
   * _localFieldCount goes to ViewDataBinding; ItemRegularIncomeAddBindingImpl passes 0 because it
   * observes no fields.
   */
  public ItemRegularIncomeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
  }

  @NonNull
  public static ItemRegularIncomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularIncomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached.
    return ViewDataBinding.<ItemRegularIncomeAddBinding>inflateInternal(inflater, R.layout.item_regular_income_add, null, false, component);
  }

  @NonNull
  public static ItemRegularIncomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularIncomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularIncomeAddBinding>inflateInternal(inflater, R.layout.item_regular_income_add, root, attachToRoot, component);
  }

  public static ItemRegularIncomeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegularIncomeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, using the given component and this
    // layout ID.
    return (ItemRegularIncomeAddBinding)bind(component, view, R.layout.item_regular_income_add);
  }
}
