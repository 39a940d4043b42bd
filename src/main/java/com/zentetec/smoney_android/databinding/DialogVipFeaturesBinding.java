/*
 * Gives typed access to the views of the dialog_vip_features layout, which holds a TabLayout, a
 * ViewPager2, a divider view and several TextViews. inflate builds the layout and passes its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind resolves eight children
 * by id in a fixed order and returns a binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.smoney_android.R;

public final class DialogVipFeaturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDlg;

  @NonNull
  public final TabLayout featuresTab;

  /**
   * Held next to featuresTab, but this class only stores both views and does nothing to link the
   * tabs to the pager.
   */
  @NonNull
  public final ViewPager2 featuresViewPager;

  /**
   * Typed as plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogVipFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDlg, @NonNull TabLayout featuresTab,
      @NonNull ViewPager2 featuresViewPager, @NonNull View titleDivider,
      @NonNull TextView tvCancel, @NonNull TextView tvLine, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDlg = clDlg;
    this.featuresTab = featuresTab;
    this.featuresViewPager = featuresViewPager;
    this.titleDivider = titleDivider;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the two-argument overload does the rest.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params while leaving attachment
    // to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw, skipping every later lookup and the
    // return.
    missingId: {
      id = R.id.cl_dlg;
      ConstraintLayout clDlg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_dlg);
      if (clDlg == null) {
        break missingId;
      }

      id = R.id.featuresTab;
      TabLayout featuresTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.featuresTab);
      if (featuresTab == null) {
        break missingId;
      }

      id = R.id.featuresViewPager;
      ViewPager2 featuresViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.featuresViewPager);
      if (featuresViewPager == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // This is the only lookup without a cast, because the field is a plain View.
      View titleDivider = ViewBindings.findChildViewById(rootView, R.id.title_divider);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-ConstraintLayout root passes the id checks
      // and then fails with a ClassCastException.
      return new DialogVipFeaturesBinding((ConstraintLayout) rootView, clDlg, featuresTab,
          featuresViewPager, titleDivider, tvCancel, tvLine, tvOk, tvTitle);
    }
    // id still holds the value recorded before the failed lookup. For example, if only tv_line is
    // missing, the message names tv_line's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
