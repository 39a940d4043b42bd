/*
 * Wraps the memo widget layout in an object holding its root, a background text view, the
 * container and the memo text view. inflate builds the tree and hands it to bind, which resolves
 * the two children by id and throws an exception naming the first missing one.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ViewMemoWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backgroundImageView;

  @NonNull
  public final RelativeLayout memoContainer;

  @NonNull
  public final TextView memoTextview;

  private ViewMemoWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backgroundImageView, @NonNull RelativeLayout memoContainer,
      @NonNull TextView memoTextview) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.memoContainer = memoContainer;
    this.memoTextview = memoTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_memo_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemoWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_imageView;
      TextView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The container is the root view itself rather than a looked-up child, so memoContainer and
      // rootView are the same object. The cast fails if the root is not a RelativeLayout.
      RelativeLayout memoContainer = (RelativeLayout) rootView;

      id = R.id.memo_textview;
      TextView memoTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoTextview == null) {
        break missingId;
      }

      return new ViewMemoWidgetBinding((RelativeLayout) rootView, backgroundImageView,
          memoContainer, memoTextview);
    }
    // Reached only through a break, so id is the missing child's id; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
