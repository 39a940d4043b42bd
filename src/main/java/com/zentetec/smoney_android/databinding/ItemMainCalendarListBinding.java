/*
 * Binds the item_main_calendar_list layout, whose ConstraintLayout root holds one required
 * LinearLayout, ll_child_list. inflate builds the view tree and delegates to bind, which returns
 * the holder when that child is found and otherwise throws a NullPointerException carrying the
 * resource name of ll_child_list.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ItemMainCalendarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout childListLayout;

  private ItemMainCalendarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childListLayout) {
    this.rootView = rootView;
    this.childListLayout = childListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below controls attachment; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCalendarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_child_list;
      LinearLayout childListLayout = ViewBindings.findChildViewById(rootView, id);
      if (childListLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemMainCalendarListBinding((ConstraintLayout) rootView, childListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
