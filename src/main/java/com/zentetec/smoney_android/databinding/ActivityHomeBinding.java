/*
 * Holds typed references to the home screen's DrawerLayout root and its two ComposeView children,
 * drawer content and home content. inflate builds the layout without attaching it, adds it to the
 * parent if asked, and passes the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull public final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull public final androidx.compose.ui.platform.ComposeView drawerContent;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both.
   */
  @NonNull public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull public final androidx.compose.ui.platform.ComposeView homeContent;

  private ActivityHomeBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull androidx.compose.ui.platform.ComposeView drawerContent,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull androidx.compose.ui.platform.ComposeView homeContent) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.homeContent = homeContent;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout parameters.
    // inflate with attach set to true would return the parent rather than the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still holding the failed lookup, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.drawer_content;
      ComposeView drawerContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // No lookup is made here. The root itself is the drawer, and the cast throws
      // ClassCastException if the layout's root is some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_content;
      ComposeView homeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerContent, drawerLayout,
          homeContent);
    }
    // getResourceName returns the full "package:id/name" form, for example
    // "com.zentetec.smoney_android:id/home_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
