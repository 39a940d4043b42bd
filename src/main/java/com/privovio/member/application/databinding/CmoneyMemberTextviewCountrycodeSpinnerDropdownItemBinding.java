/*
 * Binds the dropdown row layout of the country-code spinner. Its root view is itself the only
 * bound view, a CountryCodeCheckedTextView. bind does no id lookup and only casts the root, so
 * rootView and checkedTextView always refer to the same object. inflate builds the row from its
 * layout resource and delegates to bind.
 */
package com.privovio.member.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privovio.member.application.R;
import com.privovio.member.application.view.custom.CountryCodeCheckedTextView;

public final class CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final CountryCodeCheckedTextView rootView;

  /**
   * Same object as rootView, set from the same cast in bind, so changes through either field
   * affect one view.
   */
  @NonNull
  public final CountryCodeCheckedTextView checkedTextView;

  private CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding(
      @NonNull CountryCodeCheckedTextView rootView,
      @NonNull CountryCodeCheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CountryCodeCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row view itself, since attaching to parent is left to the addView step below.
    View root = inflater.inflate(R.layout.cmoney_member_textview_countrycode_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding bind(
      @NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds. Without this check a null
    // argument would yield a binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    CountryCodeCheckedTextView checkedTextView = (CountryCodeCheckedTextView) rootView;

    return new CmoneyMemberTextviewCountrycodeSpinnerDropdownItemBinding(
        (CountryCodeCheckedTextView) rootView, checkedTextView);
  }
}
