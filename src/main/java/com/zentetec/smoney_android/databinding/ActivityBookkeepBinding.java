/*
 * Holds typed references to the bookkeeping screen's views so callers do not have to look them up
 * again. Either inflate overload creates the activity_bookkeep layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and builds the holder through the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled holder, so
 * once an instance exists every public view field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.CalculatorView;

public final class ActivityBookkeepBinding implements ViewBinding {
  /**
   * Same object as rootContainer; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clRvBk;

  @NonNull
  public final ConstraintLayout clBookkeepContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RecyclerView rvBookkeep;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final CalculatorView calculatorView;

  @NonNull
  public final ConstraintLayout clBottom;

  private ActivityBookkeepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout clRvBk,
      @NonNull ConstraintLayout clBookkeepContent, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull RecyclerView rvBookkeep, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull CalculatorView calculatorView,
      @NonNull ConstraintLayout clBottom) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.clRvBk = clRvBk;
    this.clBookkeepContent = clBookkeepContent;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.rvBookkeep = rvBookkeep;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.calculatorView = calculatorView;
    this.clBottom = clBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so the parent only
    // supplies layout params; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bookkeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookkeepBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null and the block is left,
    // the error names exactly the view that was missing.
    int id;
    missingId: {
      // The root itself is the container; a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.cl_rv_bk;
      ConstraintLayout clRvBk = rootView.findViewById(id);
      if (clRvBk == null) {
        break missingId;
      }

      id = R.id.cl_bookkeep_content;
      ConstraintLayout clBookkeepContent = rootView.findViewById(id);
      if (clBookkeepContent == null) {
        break missingId;
      }

      // imgLeft and imgRight are found by the img_first and img_second ids, so renaming those ids
      // in the layout must be matched here.
      id = R.id.img_first;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rv_bookkeep;
      RecyclerView rvBookkeep = rootView.findViewById(id);
      if (rvBookkeep == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view_add_data_machine;
      CalculatorView calculatorView = rootView.findViewById(id);
      if (calculatorView == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      return new ActivityBookkeepBinding((ConstraintLayout) rootView, rootContainer, clRvBk,
          clBookkeepContent, imgLeft, imgRight, rvBookkeep, tvFirst, tvSecond, tvThird,
          calculatorView, clBottom);
    }
    // Reached only through a break; for example, if rv_bookkeep is absent, the lookups stop there
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
