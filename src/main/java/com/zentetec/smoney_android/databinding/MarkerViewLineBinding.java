/*
 * Holds typed references to the four text views of the marker_view_line layout and to its
 * ConstraintLayout root, so callers read fields instead of looking up each id. Both inflate
 * overloads end in bind, which looks up every required id and either builds the binding or throws
 * an error naming the first id it could not find. The fields are final, so a binding keeps the
 * same views for its whole life.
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

public final class MarkerViewLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView expenseTextView;

  @NonNull
  public final TextView incomeTextView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MarkerViewLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull TextView dateTextView,
      @NonNull TextView expenseTextView, @NonNull TextView incomeTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.dateTextView = dateTextView;
    this.expenseTextView = expenseTextView;
    this.incomeTextView = incomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.marker_view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one, so a failure always
      // leaves id at the view that was missing.
      id = R.id.balance_textView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.expense_textView;
      TextView expenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (expenseTextView == null) {
        break missingId;
      }

      id = R.id.income_textView;
      TextView incomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomeTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException rather than the missing-view error.
      return new MarkerViewLineBinding((ConstraintLayout) rootView, balanceTextView, dateTextView,
          expenseTextView, incomeTextView);
    }
    // id holds the lookup that failed. For example, if balance_textView was found but
    // date_textView was not, id equals R.id.date_textView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
