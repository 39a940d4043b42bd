/*
 * Holds typed references to the main screen's views, whose root is a drawer layout. The inflate
 * overloads create the activity_main layout and pass its root to bind. bind looks up each child by
 * id in a fixed order, wraps the two included sub-layouts in their own holders through their bind
 * methods, and builds this holder. Any missing view stops the process with an exception naming its
 * id, so an instance exists only when every field was found.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; it is kept separately so getRoot can return it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final ImageView imgFourth;

  @NonNull
  public final ImageView imgFifth;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * This is a holder for an included layout, not a view; reach that layout's children through its
   * fields.
   */
  @NonNull
  public final ViewMainContentBinding mainContent;

  @NonNull
  public final ViewSideSheetBinding sideSheet;

  @NonNull
  public final LinearLayout llBottom;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imgMenu, @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull ImageView imgThird, @NonNull ImageView imgFourth,
      @NonNull ImageView imgFifth, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull TextView tvBarTitle, @NonNull ViewMainContentBinding mainContent,
      @NonNull ViewSideSheetBinding sideSheet, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgMenu = imgMenu;
    this.drawerLayout = drawerLayout;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.imgFourth = imgFourth;
    this.imgFifth = imgFifth;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvBarTitle = tvBarTitle;
    this.mainContent = mainContent;
    this.sideSheet = sideSheet;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to a container nor given layout params
    // by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below; if attachToParent is true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      // The root itself is the drawer. This cast needs no lookup, so it never leaves the block,
      // but it throws ClassCastException if the root is of another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_first;
      ImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageView imgThird = rootView.findViewById(id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.img_fourth;
      ImageView imgFourth = rootView.findViewById(id);
      if (imgFourth == null) {
        break missingId;
      }

      id = R.id.img_fifth;
      ImageView imgFifth = rootView.findViewById(id);
      if (imgFifth == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.main_content;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // The included layout is found by the id on its include tag and then handed to its own
      // binding class, so its children are reached as fields of mainContent.
      ViewMainContentBinding binding_mainContent = ViewMainContentBinding.bind(mainContent);

      id = R.id.side_sheet;
      View sideSheet = rootView.findViewById(id);
      if (sideSheet == null) {
        break missingId;
      }
      ViewSideSheetBinding binding_sideSheet = ViewSideSheetBinding.bind(sideSheet);

      id = R.id.view_top_bar;
      // llBottom is found by the view_top_bar id, so that id must be on a LinearLayout in this
      // layout.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, clContent, imgMenu, drawerLayout,
          imgFirst, imgSecond, imgThird, imgFourth, imgFifth, llFirst, llSecond, tvBarTitle,
          binding_mainContent, binding_sideSheet, llBottom);
    }
    // Reached only through a break; for example, if ll_second is absent, the lookups stop there
    // and the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
