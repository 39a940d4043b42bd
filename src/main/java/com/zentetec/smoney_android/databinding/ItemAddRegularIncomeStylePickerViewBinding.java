/*
 * Defines the abstract data-binding type for the item_add_regular_income_style_picker_view layout,
 * exposing its icon container, three icon images, lock image, arrow, and title and value texts.
 * The inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and delegate to ViewDataBinding. ViewDataBinding builds the concrete subclass registered for
 * this layout id. That subclass locates the views and passes them to this constructor in the
 * declared parameter order.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public abstract class ItemAddRegularIncomeStylePickerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView imgSimpleArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The seven view arguments must arrive in this exact order; the subclass maps them from array
   * slots that are unrelated to this order.
   */
  public ItemAddRegularIncomeStylePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIcon, ImageView imgSimpleArrow, ImageView ivIcon,
      ImageView ivIconBg, ImageView ivLock, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.imgSimpleArrow = imgSimpleArrow;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.ivLock = ivLock;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAddRegularIncomeStylePickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddRegularIncomeStylePickerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddRegularIncomeStylePickerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here selects which concrete binding class gets instantiated and cast to
    // this type.
    return ViewDataBinding.<ItemAddRegularIncomeStylePickerViewBinding>inflateInternal(inflater, R.layout.item_add_regular_income_style_picker_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddRegularIncomeStylePickerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachment off.
    return ViewDataBinding.<ItemAddRegularIncomeStylePickerViewBinding>inflateInternal(inflater, R.layout.item_add_regular_income_style_picker_view, null, false, component);
  }

  public static ItemAddRegularIncomeStylePickerViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddRegularIncomeStylePickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type, so the view should come from that
    // layout.
    return (ItemAddRegularIncomeStylePickerViewBinding)bind(component, view, R.layout.item_add_regular_income_style_picker_view);
  }
}
