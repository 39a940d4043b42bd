/*
 * Wraps the item_edit_memo layout. It inflates or accepts a root ConstraintLayout, looks up the
 * left TextView and the right ImageView by id, and exposes them as fields. bind checks the lookups
 * in order and throws with the resource name of the first id not found, so a binding is built only
 * when both views exist.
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

public final class ItemEditMemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final TextView textViewLeft;

  private ItemEditMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRight, @NonNull TextView textViewLeft) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.textViewLeft = textViewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because inflating with attach set returns the parent rather than
    // the row, and bind would then search the wrong view. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_edit_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMemoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the id of the
    // view that was missing.
    missingId: {
      id = R.id.imageView_right;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.textView_left;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemEditMemoBinding((ConstraintLayout) rootView, imageViewRight, textViewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
