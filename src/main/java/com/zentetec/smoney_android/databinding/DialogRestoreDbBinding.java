/*
 * Holds typed references to the sixteen views of the dialog_restore_db layout, including the app's
 * GroupButtonView, two Guidelines and the RelativeLayout root. Static inflate and bind overloads
 * obtain an instance. Every inflate goes through ViewDataBinding.inflateInternal with the layout
 * id and every bind goes through the library's bind with the same id, which yields the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.GroupButtonView;

public abstract class DialogRestoreDbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final GroupButtonView restoreButtonPair;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final ConstraintLayout surfaceClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View emptyView;

  /**
   * Only stores what it is given. The subclass passes sixteen views in this exact order, each
   * taken from its own slot of the mapped array, so the parameter order and the subclass's
   * argument list must change together.
   */
  public DialogRestoreDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView saveButton, ConstraintLayout topBar, ConstraintLayout userLayout,
      Guideline guideline5, Guideline guideline95, ImageView closeImage, ImageView profileImage,
      GroupButtonView restoreButtonPair, RelativeLayout rootLayout, View sectionLine,
      ConstraintLayout surfaceClose, TextView description, TextView email, TextView nameText,
      TextView title, View emptyView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.topBar = topBar;
    this.userLayout = userLayout;
    this.guideline5 = guideline5;
    this.guideline95 = guideline95;
    this.closeImage = closeImage;
    this.profileImage = profileImage;
    this.restoreButtonPair = restoreButtonPair;
    this.rootLayout = rootLayout;
    this.sectionLine = sectionLine;
    this.surfaceClose = surfaceClose;
    this.description = description;
    this.email = email;
    this.nameText = nameText;
    this.title = title;
    this.emptyView = emptyView;
  }

  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is attached to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_restore_db, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate paths, with a null parent and no attaching.
    return ViewDataBinding.<DialogRestoreDbBinding>inflateInternal(inflater, R.layout.dialog_restore_db, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_restore_db instead of creating a new tree.
   */
  public static DialogRestoreDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding.
    return (DialogRestoreDbBinding)bind(component, view, R.layout.dialog_restore_db);
  }
}
