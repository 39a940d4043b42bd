/*
 * Wraps the top bar layout in an object holding its ConstraintLayout root, the left and right
 * image buttons and the title text. inflate builds the tree and passes it to bind, which resolves
 * each child by id and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ViewTopbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarLeftBtn;

  @NonNull
  public final ImageView ivBarRightBtn;

  @NonNull
  public final TextView tvBarTitle;

  private ViewTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBarLeftBtn,
      @NonNull ImageView ivBarRightBtn, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarLeftBtn = ivBarLeftBtn;
    this.ivBarRightBtn = ivBarRightBtn;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. Attaching is done with addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing child.
    // For example, id holds tv_bar_title when both buttons are found but the title is not.
    missingId: {
      id = R.id.iv_bar_left_btn;
      ImageView ivBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.iv_bar_right_btn;
      ImageView ivBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewTopbarBinding((ConstraintLayout) rootView, ivBarLeftBtn, ivBarRightBtn,
          tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
