/*
 * Binds the widget_thisyear layout to typed fields. Both inflate overloads build the view tree and
 * end in bind, which finds six required children by ID and only then constructs the holder, so a
 * built binding never holds a null view. bind also accepts a tree inflated elsewhere, as long as
 * its root is a RelativeLayout, and getRoot returns that root.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class WidgetThisyearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView expenseTextView;

  @NonNull
  public final TextView incomeTextView;

  @NonNull
  public final LinearLayout thisyearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView todayTextView;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded.
   */
  private WidgetThisyearBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceTextView,
      @NonNull TextView expenseTextView, @NonNull TextView incomeTextView,
      @NonNull LinearLayout thisyearLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView todayTextView) {
    this.root = rootView;
    this.balanceTextView = balanceTextView;
    this.expenseTextView = expenseTextView;
    this.incomeTextView = incomeTextView;
    this.thisyearLayout = thisyearLayout;
    this.progressBar = progressBar;
    this.todayTextView = todayTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetThisyearBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, is attached to nothing and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThisyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent, not the layout's
    // own root that bind needs. The parent still supplies layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_thisyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetThisyearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this fixed order and stop at the first null. If expense_textview and
    // income_textview are both absent, the error names expense_textview.
    missingId: {
      id = R.id.balance_textview;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.expense_textview;
      TextView expenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (expenseTextView == null) {
        break missingId;
      }

      id = R.id.income_textview;
      TextView incomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomeTextView == null) {
        break missingId;
      }

      id = R.id.thisyear_linearlayout;
      LinearLayout thisyearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thisyearLayout == null) {
        break missingId;
      }

      id = R.id.today_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.today_textview;
      TextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all six
      // children were found.
      return new WidgetThisyearBinding((RelativeLayout) rootView, balanceTextView, expenseTextView,
          incomeTextView, thisyearLayout, progressBar, todayTextView);
    }
    // Reached only through a break, and turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
