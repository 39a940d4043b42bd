/*
 * Binds the activity_splash layout, whose root is the only view this binding exposes. bind checks
 * for null, then uses the root both as getRoot and as splashLayout.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashLayout) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching to parent happens once, explicitly, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Throws with the parameter name as the message instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashLayout and rootView are the same object. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout splashLayout = (ConstraintLayout) rootView;

    return new ActivitySplashBinding((ConstraintLayout) rootView, splashLayout);
  }
}
