/*
 * Binds the dialog_clock layout, exposing its two Buttons, two NumberPickers and two TextViews as
 * typed final fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only if every lookup
 * succeeds. A missing view ends binding with a NullPointerException that names the resource id, so
 * no partly filled object is ever returned.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class DialogClockBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClockCancel;

  @NonNull
  public final Button btnClockOk;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvColon;

  private DialogClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClockCancel, @NonNull Button btnClockOk,
      @NonNull NumberPicker numberPicker1, @NonNull NumberPicker numberPicker2,
      @NonNull TextView textView9, @NonNull TextView tvColon) {
    this.rootView = rootView;
    this.btnClockCancel = btnClockCancel;
    this.btnClockOk = btnClockOk;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.textView9 = textView9;
    this.tvColon = tvColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root is neither attached nor given layout parameters by
   * a container.
   */
  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without attaching.
    // Attaching by hand below keeps the value handed to bind the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; the
    // return at its end is reached only when all six views exist.
    missingId: {
      id = R.id.btn_clock_cancel;
      Button btnClockCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnClockCancel == null) {
        break missingId;
      }

      id = R.id.btn_clock_ok;
      Button btnClockOk = ViewBindings.findChildViewById(rootView, id);
      if (btnClockOk == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      // The rootView cast runs only after all lookups pass, and it throws ClassCastException if
      // bind was handed a view that is not a ConstraintLayout.
      return new DialogClockBinding((ConstraintLayout) rootView, btnClockCancel, btnClockOk,
          numberPicker1, numberPicker2, textView9, tvColon);
    }
    // getResourceName turns the numeric id that failed into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
