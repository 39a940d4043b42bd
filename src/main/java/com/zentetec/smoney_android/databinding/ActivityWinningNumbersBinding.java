/*
 * Declares the base binding for the winning-numbers layout, which holds its top bar and web view.
 * It also has static factories that inflate R.layout.activity_winning_numbers or bind a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the ones that take a component are deprecated.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivityWinningNumbersBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, and it is
   * passed straight to ViewDataBinding.
   */
  public ActivityWinningNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topBarView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarView = topBarView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinningNumbersBinding>inflateInternal(inflater, R.layout.activity_winning_numbers, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ActivityWinningNumbersBinding>inflateInternal(inflater, R.layout.activity_winning_numbers, null, false, component);
  }

  public static ActivityWinningNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinningNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this layout id on the view, cast to this type.
    return (ActivityWinningNumbersBinding)bind(component, view, R.layout.activity_winning_numbers);
  }
}
