/*
 * Wraps the marker_view_bar layout, a ConstraintLayout root holding three TextViews:
 * moneyTextView, percentTextView and titleTextView. inflate builds the tree detached, attaches it
 * to the parent only on request, and delegates to bind. bind resolves the three text views by id
 * in that order and builds the binding only if all are present. Otherwise it throws, naming the
 * first missing id.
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

import com.zentetec.smoney_android.R;

public final class MarkerViewBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final TextView titleTextView;

  private MarkerViewBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moneyTextView,
      @NonNull TextView percentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.moneyTextView = moneyTextView;
    this.percentTextView = percentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens on the next lines. That way bind works
    // on the inflated root itself, not on the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.marker_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.money_textView;
      TextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.percent_textView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MarkerViewBarBinding((ConstraintLayout) rootView, moneyTextView, percentTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example the name of
    // money_textView when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
