/*
 * Declares the data-binding class for the frequency choice row. It holds the checkIcon and
 * titleView from the item_choose_frequency layout, plus the FrequencyModel they show. Static
 * factories either inflate that layout or bind a view that already exists. Overloads without a
 * component forward to the component-taking ones with DataBindingUtil.getDefaultComponent(), so
 * callers normally never pass one. ItemChooseFrequencyBindingImpl supplies setViewModel.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.ui.regular_income.FrequencyBottomSheet;

public abstract class ItemChooseFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Read back by getViewModel and written by setViewModel in the subclass; it stays null until a
   * model is set.
   */
  @Bindable
  public FrequencyBottomSheet.FrequencyModel mViewModel;

  public ItemChooseFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable FrequencyBottomSheet.FrequencyModel viewModel);

  @Nullable
  public FrequencyBottomSheet.FrequencyModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing the default component means the overload below is the one place that inflates
   * item_choose_frequency for a root-aware call.
   */
  @NonNull
  public static ItemChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseFrequencyBinding>inflateInternal(inflater, R.layout.item_choose_frequency, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the row gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseFrequencyBinding>inflateInternal(inflater, R.layout.item_choose_frequency, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below assumes the view comes
   * from item_choose_frequency.
   */
  public static ItemChooseFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChooseFrequencyBinding)bind(component, view, R.layout.item_choose_frequency);
  }
}
