/*
 * Exposes the views of activity_set_password as final fields on a ViewDataBinding, together with
 * three bindable variables: a SetPasswordViewModel, a title String and a PasswordInputType. The
 * views are twelve ConstraintLayouts, a GridLayout, two Guidelines, seven TextViews and a
 * TopBarView, each assigned once in the constructor that a subclass calls. The variables have
 * abstract setters, so a concrete subclass decides how a new value is stored and rebound, while
 * the getters here just read the m-prefixed fields. The static bind and inflate overloads resolve
 * to the inherited bind or inflateInternal with R.layout.activity_set_password, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.helper.PasswordInputType;
import com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel;
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sectionLayout1;

  @NonNull
  public final ConstraintLayout sectionLayout2;

  @NonNull
  public final ConstraintLayout sectionLayout3;

  @NonNull
  public final ConstraintLayout sectionLayout4;

  @NonNull
  public final ConstraintLayout sectionLayout5;

  @NonNull
  public final ConstraintLayout sectionLayout6;

  @NonNull
  public final ConstraintLayout sectionLayout7;

  @NonNull
  public final ConstraintLayout sectionLayout8;

  @NonNull
  public final ConstraintLayout sectionLayout9;

  @NonNull
  public final ConstraintLayout sectionLayout10;

  @NonNull
  public final ConstraintLayout sectionLayout11;

  @NonNull
  public final ConstraintLayout sectionLayout12;

  @NonNull
  public final GridLayout keypadGrid;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TopBarView topBar;

  /**
   * Read by getViewModel; it holds null until something assigns it.
   */
  @Bindable
  public SetPasswordViewModel mViewModel;

  /**
   * Backs getTitle; like the other two variables it starts as null and changes only through the
   * subclass setter or direct access to this public field.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public PasswordInputType mPwInputType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * twenty-three view arguments are stored in their declared order.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sectionLayout1, ConstraintLayout sectionLayout2,
      ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4,
      ConstraintLayout sectionLayout5, ConstraintLayout sectionLayout6,
      ConstraintLayout sectionLayout7, ConstraintLayout sectionLayout8,
      ConstraintLayout sectionLayout9, ConstraintLayout sectionLayout10,
      ConstraintLayout sectionLayout11, ConstraintLayout sectionLayout12, GridLayout keypadGrid,
      Guideline startGuideline, Guideline endGuideline, TextView tipText, TextView errorText,
      TextView hintText, TextView labelText1, TextView labelText2, TextView labelText3,
      TextView labelText4, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.keypadGrid = keypadGrid;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.tipText = tipText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.topBar = topBar;
  }

  /**
   * Abstract with no body here; getViewModel reflects a new value only once the implementing
   * subclass writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * PasswordInputType travels as a nullable binding variable; getPwInputType returns null until it
   * is set.
   */
  public abstract void setPwInputType(@Nullable PasswordInputType pwInputType);

  @Nullable
  public PasswordInputType getPwInputType() {
    return mPwInputType;
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    // bind attaches to an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the one inflate path that passes a caller's parent and attachToRoot through to
    // inflateInternal; the other overloads either reach it or pass null and false.
    return (ActivitySetPasswordBinding)inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root's XML layout params are not applied
    // against any parent.
    return (ActivitySetPasswordBinding)inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }
}
