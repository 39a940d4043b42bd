/*
 * Binds the country-code spinner item layout, whose root view is a single
 * CountryCodeSpinnerTextView. bind performs no id lookup: it casts the root, so rootView and
 * spinnerTextView always hold the same object. inflate creates the view from its layout resource
 * and passes it to bind.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privovio.member.application.R;
import com.privovio.member.application.view.custom.CountryCodeSpinnerTextView;

public final class CmoneyMemberTextviewCountrycodeSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final CountryCodeSpinnerTextView rootView;

  /**
   * Alias of rootView, taken from the same cast, so both fields address one view.
   */
  @NonNull
  public final CountryCodeSpinnerTextView spinnerTextView;

  private CmoneyMemberTextviewCountrycodeSpinnerItemBinding(
      @NonNull CountryCodeSpinnerTextView rootView, @NonNull CountryCodeSpinnerTextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public CountryCodeSpinnerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item itself, because attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.cmoney_member_textview_countrycode_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime and a null cast succeeds, so this is the only guard
    // against storing null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CountryCodeSpinnerTextView.
    CountryCodeSpinnerTextView spinnerTextView = (CountryCodeSpinnerTextView) rootView;

    return new CmoneyMemberTextviewCountrycodeSpinnerItemBinding(
        (CountryCodeSpinnerTextView) rootView, spinnerTextView);
  }
}
