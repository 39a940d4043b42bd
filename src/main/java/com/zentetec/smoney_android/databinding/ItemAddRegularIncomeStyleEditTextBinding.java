/*
 * Defines the abstract data-binding type for the item_add_regular_income_style_edit_text layout,
 * exposing its edit field and title view. The inflate and bind overloads use DataBindingUtil's
 * default component when none is given and delegate to ViewDataBinding. ViewDataBinding creates
 * the concrete subclass registered for this layout id and returns it under this type.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ItemAddRegularIncomeStyleEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Generated subclasses call this with views they have already located; _localFieldCount is the
   * number of observable fields the base class should track for changes.
   */
  public ItemAddRegularIncomeStyleEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddRegularIncomeStyleEditTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddRegularIncomeStyleEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddRegularIncomeStyleEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which concrete binding class inflateInternal constructs
    // for the result.
    return ViewDataBinding.<ItemAddRegularIncomeStyleEditTextBinding>inflateInternal(inflater, R.layout.item_add_regular_income_style_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddRegularIncomeStyleEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return ViewDataBinding.<ItemAddRegularIncomeStyleEditTextBinding>inflateInternal(inflater, R.layout.item_add_regular_income_style_edit_text, null, false, component);
  }

  public static ItemAddRegularIncomeStyleEditTextBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddRegularIncomeStyleEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type; the view is expected to come
    // from that layout.
    return (ItemAddRegularIncomeStyleEditTextBinding)bind(component, view, R.layout.item_add_regular_income_style_edit_text);
  }
}
