/*
 * Holds typed references to the views of the bottom_sheet_invoice_to_bookkeep layout and supplies
 * static factories that either inflate that layout or bind to a copy of it that is already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one. Those deprecated overloads hand the
 * layout's resource id to the ViewDataBinding base helpers and cast the result to this type. A
 * subclass fills the view fields by passing each view to the constructor.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public abstract class BottomSheetInvoiceToBookkeepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImportChooseCategory;

  @NonNull
  public final ConstraintLayout clInvoiceInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImportCategory;

  @NonNull
  public final RecyclerView rvInvoiceInfo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvImportCategory;

  @NonNull
  public final TextView tvImportCategoryHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once in a final field, so a binding never switches to a different view later.
   * _localFieldCount goes to the base class as the number of observed fields, and
   * BottomSheetInvoiceToBookkeepBindingImpl passes 0.
   */
  public BottomSheetInvoiceToBookkeepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImportChooseCategory,
      ConstraintLayout clInvoiceInfo, View divider, View divider2, ImageView imgClose,
      ImageView ivBg, ImageView ivIcon, ImageView ivImportCategory, RecyclerView rvInvoiceInfo,
      TextView tvHeader, TextView tvImport, TextView tvImportCategory, TextView tvImportCategoryHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImportChooseCategory = clImportChooseCategory;
    this.clInvoiceInfo = clInvoiceInfo;
    this.divider = divider;
    this.divider2 = divider2;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivImportCategory = ivImportCategory;
    this.rvInvoiceInfo = rvInvoiceInfo;
    this.tvHeader = tvHeader;
    this.tvImport = tvImport;
    this.tvImportCategory = tvImportCategory;
    this.tvImportCategoryHint = tvImportCategoryHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to a view that is already the root of this layout, using the default binding component.
   */
  public static BottomSheetInvoiceToBookkeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetInvoiceToBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoiceToBookkeepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind works against this specific layout, then casts the
    // returned binding to this type.
    return (BottomSheetInvoiceToBookkeepBinding)bind(component, view, R.layout.bottom_sheet_invoice_to_bookkeep);
  }

  @Deprecated
  @NonNull
  public static BottomSheetInvoiceToBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetInvoiceToBookkeepBinding)inflateInternal(inflater, R.layout.bottom_sheet_invoice_to_bookkeep, root, attachToRoot, component);
  }

  /**
   * Shortest form: no parent, no attach and the default component, reaching inflateInternal
   * through the overload below.
   */
  @NonNull
  public static BottomSheetInvoiceToBookkeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInvoiceToBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view starts out
    // detached and the caller adds it where it belongs.
    return (BottomSheetInvoiceToBookkeepBinding)inflateInternal(inflater, R.layout.bottom_sheet_invoice_to_bookkeep, null, false, component);
  }
}
