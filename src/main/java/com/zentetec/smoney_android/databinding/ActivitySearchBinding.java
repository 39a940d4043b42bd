/*
 * Holds the root ConstraintLayout and eight child views of activity_search: a back button, a card,
 * the search EditText, four ImageViews and a RecyclerView. inflate builds the layout detached,
 * adds it to parent only on request and passes it to bind, which looks up each view by id in a
 * fixed order. The first id not found stops the lookup and becomes the subject of a
 * NullPointerException. Only when all eight are present is the binding built, and its final fields
 * keep no other state.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cvWrite;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCoolicon;

  @NonNull
  public final ImageView ivNoSearch;

  @NonNull
  public final ImageView ivNotFind;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CardView cvWrite, @NonNull EditText etSearch, @NonNull ImageView ivCoolicon,
      @NonNull ImageView ivNoSearch, @NonNull ImageView ivNotFind, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvWrite = cvWrite;
    this.etSearch = etSearch;
    this.ivCoolicon = ivCoolicon;
    this.ivNoSearch = ivNoSearch;
    this.ivNotFind = ivNotFind;
    this.ivSearch = ivSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is never added twice; parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names the view that was
      // missing. For example, if etSearch is absent, id equals R.id.etSearch and the later lookups
      // never run.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvWrite;
      CardView cvWrite = ViewBindings.findChildViewById(rootView, id);
      if (cvWrite == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_coolicon;
      ImageView ivCoolicon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolicon == null) {
        break missingId;
      }

      id = R.id.ivNoSearch;
      ImageView ivNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearch == null) {
        break missingId;
      }

      id = R.id.ivNotFind;
      ImageView ivNotFind = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFind == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root fails this cast.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, cvWrite, etSearch,
          ivCoolicon, ivNoSearch, ivNotFind, ivSearch, rvSearch);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name for
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
