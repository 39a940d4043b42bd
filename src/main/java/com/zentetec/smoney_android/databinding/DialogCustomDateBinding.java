/*
 * Holds references to the custom-date dialog's root and eight text views, three of which are found
 * under the ids textView12, textView2 and textView4. bind checks each id in turn and throws with
 * the first missing name, so a holder exists only when all eight views are found. Both inflate
 * overloads produce the root and then call bind.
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

import com.zentetec.smoney_android.R;

public final class DialogCustomDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.textView12; the role comes from the field name, not from the id.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView endDateText;

  /**
   * The holder sets no listeners on these views; it only exposes them.
   */
  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private DialogCustomDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView yearText, @NonNull TextView monthText,
      @NonNull TextView cancelText, @NonNull TextView endDateText, @NonNull TextView okText,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.yearText = yearText;
    this.monthText = monthText;
    this.cancelText = cancelText;
    this.endDateText = endDateText;
    this.okText = okText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_custom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order textView12, textView2, textView4, then the tv_ ids. When several are
    // missing, the message names the earliest in this order.
    missingId: {
      id = R.id.textView12;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      // If only tv_cancel is absent, id stays at R.id.tv_cancel when the block is left, and the
      // exception names that entry.
      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type appears as a
      // ClassCastException rather than the missing-view message.
      return new DialogCustomDateBinding((ConstraintLayout) rootView, headerText, yearText,
          monthText, cancelText, endDateText, okText, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
