/*
 * Declares the data-binding class for the single restore button layout: ten view fields plus a
 * bindable GroupButtonModel. The concrete subclass supplies the views through the constructor and
 * implements setModel. The static inflate and bind methods go through ViewDataBinding and return
 * that subclass for this layout id. Overloads lacking a component use DataBindingUtil's default
 * one.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.GroupButtonModel;

public abstract class ViewRestoreButtonSingleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl10;

  @NonNull
  public final Guideline glV10;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayout llBarTitle;

  @NonNull
  public final TextView labelBkCount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelRestoreType;

  @NonNull
  public final TextView labelRieCount;

  @NonNull
  public final TextView labelScCount;

  /**
   * Held here so getModel can read it. Only the subclass's setModel writes it, and it also marks
   * the bindings dirty so the labels refresh.
   */
  @Bindable
  public GroupButtonModel mModel;

  /**
   * Arguments arrive in this order from the subclass, which picks each view out of its mapped
   * array. Keeping the parameter order and the field assignments in step keeps each label bound to
   * the right view.
   */
  public ViewRestoreButtonSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl10, Guideline glV10, ImageView imgBackground,
      ImageView imgTitleIcon, LinearLayout llBarTitle, TextView labelBkCount, TextView labelDate,
      TextView labelRestoreType, TextView labelRieCount, TextView labelScCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl10 = gl10;
    this.glV10 = glV10;
    this.imgBackground = imgBackground;
    this.imgTitleIcon = imgTitleIcon;
    this.llBarTitle = llBarTitle;
    this.labelBkCount = labelBkCount;
    this.labelDate = labelDate;
    this.labelRestoreType = labelRestoreType;
    this.labelRieCount = labelRieCount;
    this.labelScCount = labelScCount;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. The label text is applied
   * later in executeBindings, not here.
   */
  public abstract void setModel(@Nullable GroupButtonModel model);

  @Nullable
  public GroupButtonModel getModel() {
    // Returns whatever was last set, including null; nothing is read from the views.
    return mModel;
  }

  @NonNull
  public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates under parent, attaching only when attachToParent is true, and returns the binding
    // created for the layout.
    return ViewDataBinding.<ViewRestoreButtonSingleBinding>inflateInternal(inflater, R.layout.view_restore_button_single, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRestoreButtonSingleBinding>inflateInternal(inflater, R.layout.view_restore_button_single, null, false, component);
  }

  public static ViewRestoreButtonSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRestoreButtonSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id on the view, so the cast
    // matches the concrete subclass.
    return (ViewRestoreButtonSingleBinding)bind(component, view, R.layout.view_restore_button_single);
  }
}
