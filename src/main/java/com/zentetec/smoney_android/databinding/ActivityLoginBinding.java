/*
 * Declares the typed holder for the login screen: fixed references to its images, guidelines,
 * spacer views and text views, plus two bindable variables, the activity and a view model. The
 * concrete subclass must implement both setters so that changing a variable marks the binding
 * dirty and schedules a rebind; the getters only read the fields. The static inflate and bind
 * overloads pass the activity_login layout id and the default component to the data binding
 * library, which builds the concrete subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.activity.LoginActivity;
import com.zentetec.smoney_android.activity.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ConstraintLayout loginBtnLayout;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guidelineV15;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAgreeServiceTerm;

  @NonNull
  public final TextView tvNotice;

  /**
   * Set it through setActivity so the change is tracked; assigning the field directly skips the
   * dirty bit and the change notification.
   */
  @Bindable
  public LoginActivity mActivity;

  /**
   * The concrete subclass reads this at click time; while it is null, the two login images do
   * nothing when tapped.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Argument order matters: the subclass passes views by position, so adding or reordering a view
   * means changing both constructors together.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, ConstraintLayout loginBtnLayout, View emptyView1,
      View emptyView2, Guideline guideline15, Guideline guideline5, Guideline guideline85,
      Guideline guideline95, Guideline guidelineV15, ImageView imgClose, ImageView imgIcon,
      TextView tvAgreeServiceTerm, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.loginBtnLayout = loginBtnLayout;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.guideline15 = guideline15;
    this.guideline5 = guideline5;
    this.guideline85 = guideline85;
    this.guideline95 = guideline95;
    this.guidelineV15 = guidelineV15;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.tvAgreeServiceTerm = tvAgreeServiceTerm;
    this.tvNotice = tvNotice;
  }

  /**
   * Abstract so the concrete subclass can raise its own dirty bit and send the change notification
   * before scheduling a rebind.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates for view; the cast fails if view came from a
    // different layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
