/*
 * Declares the data-binding holder for the frequency bottom sheet. Its public final fields expose
 * the container, the two frequency lists, their labels and the nested top-bar binding. The static
 * inflate and bind overloads go through ViewDataBinding, which picks the concrete subclass for
 * this layout id and fills these fields. Overloads without a component pass DataBindingUtil's
 * default component, so the forms that take a component do the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetChooseFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView monthFrequencyList;

  @NonNull
  public final RecyclerView weekFrequencyList;

  /**
   * A nested binding for the included top-bar layout rather than a plain view; properties such as
   * its title are set through it.
   */
  @NonNull
  public final ViewBottomSheetTopBarBinding topBar;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weekText;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * it along with the views it has already found.
   */
  public BottomSheetChooseFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView monthFrequencyList, RecyclerView weekFrequencyList,
      ViewBottomSheetTopBarBinding topBar, TextView monthText, TextView titleText, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.monthFrequencyList = monthFrequencyList;
    this.weekFrequencyList = weekFrequencyList;
    this.topBar = topBar;
    this.monthText = monthText;
    this.titleText = titleText;
    this.weekText = weekText;
  }

  @NonNull
  public static BottomSheetChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<BottomSheetChooseFrequencyBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_frequency, null, false, component);
  }

  @NonNull
  public static BottomSheetChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseFrequencyBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_frequency, root, attachToRoot, component);
  }

  public static BottomSheetChooseFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id, hence the cast to this type.
    return (BottomSheetChooseFrequencyBinding)bind(component, view, R.layout.bottom_sheet_choose_frequency);
  }
}
