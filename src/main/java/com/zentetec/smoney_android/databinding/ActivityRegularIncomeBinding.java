/*
 * Exposes four views of the activity_regular_income layout, a ConstraintLayout, a TextView, a
 * RecyclerView and a TopBarView, as final fields on a ViewDataBinding. The static bind and inflate
 * overloads all resolve to the inherited bind or inflateInternal with
 * R.layout.activity_regular_income and cast the result. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor, which a
 * subclass calls with views it has already found.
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
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivityRegularIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopBarView topBar;

  public ActivityRegularIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout titleLayout, RecyclerView detailList,
      TextView titleText, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.detailList = detailList;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  public static ActivityRegularIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which holds the only inflateInternal call
    // that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegularIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegularIncomeBinding)bind(component, view, R.layout.activity_regular_income);
  }

  @Deprecated
  @NonNull
  public static ActivityRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRegularIncomeBinding)inflateInternal(inflater, R.layout.activity_regular_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegularIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegularIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument form with a null parent and no attaching, so the root comes
    // back detached.
    return (ActivityRegularIncomeBinding)inflateInternal(inflater, R.layout.activity_regular_income, null, false, component);
  }
}
