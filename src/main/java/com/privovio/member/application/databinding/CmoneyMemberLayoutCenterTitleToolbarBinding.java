/*
 * Wraps the centered-title toolbar layout, whose root is a ConstraintLayout holding a Toolbar and
 * a TitleTextView. It can be inflated on its own through inflate. The two screen bindings also
 * call bind on the view they find under R.id.toolbar_include, so this class resolves the toolbar's
 * children for both screens. A missing child throws a NullPointerException naming its id, and that
 * exception reaches the enclosing screen's caller.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.member.application.R;
import com.privovio.member.application.view.custom.TitleTextView;

public final class CmoneyMemberLayoutCenterTitleToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar normalToolbar;

  @NonNull
  public final TitleTextView toolbarTitleTextView;

  /**
   * Only bind calls this, after both lookups have returned views.
   */
  private CmoneyMemberLayoutCenterTitleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar normalToolbar, @NonNull TitleTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberLayoutCenterTitleToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberLayoutCenterTitleToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attachment happens separately below.
    View root = inflater.inflate(R.layout.cmoney_member_layout_center_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks normal_toolbar before toolbar_title_textView, so if both are missing the toolbar id is
   * reported. When an enclosing binding calls this, the exception leaves that binding's bind
   * unchanged.
   */
  @NonNull
  public static CmoneyMemberLayoutCenterTitleToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.normal_toolbar;
      Toolbar normalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TitleTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // For an include, rootView is the included layout's root rather than the enclosing screen,
      // and it must be a ConstraintLayout for this cast to succeed.
      return new CmoneyMemberLayoutCenterTitleToolbarBinding((ConstraintLayout) rootView,
          normalToolbar, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
