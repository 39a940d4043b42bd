/*
 * Binds a layout whose binding keeps only the root ConstraintLayout: inflate builds the tree and
 * bind wraps its root without looking up any child views.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovio.member.application.R;

public final class CmoneyMemberActivityCmoneyLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private CmoneyMemberActivityCmoneyLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberActivityCmoneyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberActivityCmoneyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only supplies layout params; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cmoney_member_activity_cmoney_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmoneyMemberActivityCmoneyLoginBinding bind(@NonNull View rootView) {
    // Without any child lookup nothing would touch rootView before the cast, and casting null
    // succeeds, so this check keeps a null root out of the non-null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a ConstraintLayout raises ClassCastException here.
    return new CmoneyMemberActivityCmoneyLoginBinding((ConstraintLayout) rootView);
  }
}
