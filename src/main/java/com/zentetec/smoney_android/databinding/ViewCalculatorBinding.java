/*
 * Declares the typed view handle for the R.layout.view_calculator layout. It holds one final field
 * per referenced view of the keypad, header, date bar, memo and tab areas, plus the bindable
 * CalculatorView variable. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, so
 * callers obtain a concrete subclass instance whose constructor fills every field in one pass.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The view model
 * is read through getViewmodel, while setting it is left to the subclass, which decides what a new
 * value triggers.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.CalculatorView;

public abstract class ViewCalculatorBinding extends ViewDataBinding {
  /**
   * Keypad cell for the digit 0, which the subclass fills from the view with id cal_0. The
   * cal00Layout and cal1Layout to cal9Layout fields below follow the same pattern from cal_00 and
   * cal_1 to cal_9.
   */
  @NonNull
  public final ConstraintLayout cal0Layout;

  @NonNull
  public final ConstraintLayout cal00Layout;

  @NonNull
  public final ConstraintLayout cal1Layout;

  @NonNull
  public final ConstraintLayout cal2Layout;

  @NonNull
  public final ConstraintLayout cal3Layout;

  @NonNull
  public final ConstraintLayout cal4Layout;

  @NonNull
  public final ConstraintLayout cal5Layout;

  @NonNull
  public final ConstraintLayout cal6Layout;

  @NonNull
  public final ConstraintLayout cal7Layout;

  @NonNull
  public final ConstraintLayout cal8Layout;

  @NonNull
  public final ConstraintLayout cal9Layout;

  /**
   * Operator and editing cells, each filled from the view whose id shares its name, such as
   * cal_cross, cal_decrease, cal_delete, cal_dot, cal_except, cal_plus and cal_reset.
   */
  @NonNull
  public final ConstraintLayout calCrossLayout;

  @NonNull
  public final ConstraintLayout calDecreaseLayout;

  @NonNull
  public final ConstraintLayout calDeleteLayout;

  @NonNull
  public final ConstraintLayout calDotLayout;

  @NonNull
  public final ConstraintLayout calExceptLayout;

  @NonNull
  public final ConstraintLayout calActionLayout;

  @NonNull
  public final ConstraintLayout calPlusLayout;

  @NonNull
  public final ConstraintLayout calResetLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bookkeepLayout;

  @NonNull
  public final ConstraintLayout calLeftLayout;

  @NonNull
  public final ConstraintLayout calRightLayout;

  /**
   * The layout's root view, read from slot 0 of the bindings array; the subclass clears its view
   * tag right after construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout dateBarLayout;

  @NonNull
  public final ConstraintLayout memoTagsExpenseLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final Guideline touchEndGuideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView secondHeaderImage;

  @NonNull
  public final ImageView firstHeaderImage;

  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final ImageView rightButtonImage;

  @NonNull
  public final LinearLayout calenderLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout touchEnterLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView calActionText;

  @NonNull
  public final TextView centerLineText;

  @NonNull
  public final TextView calCrossText;

  @NonNull
  public final TextView dateFirstText;

  @NonNull
  public final TextView calDecreaseText;

  @NonNull
  public final TextView calExceptText;

  @NonNull
  public final TextView memoTagsText;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView calPlusText;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final TextView dateSecondText;

  @Bindable
  public CalculatorView mViewmodel;

  /**
   * Stores each view exactly as passed, in declaration order. A subclass must supply the views in
   * this same parameter order, because neighbouring parameters share a type and a swap would still
   * compile while pointing a field at the wrong view. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public ViewCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cal0Layout, ConstraintLayout cal00Layout, ConstraintLayout cal1Layout,
      ConstraintLayout cal2Layout, ConstraintLayout cal3Layout, ConstraintLayout cal4Layout,
      ConstraintLayout cal5Layout, ConstraintLayout cal6Layout, ConstraintLayout cal7Layout,
      ConstraintLayout cal8Layout, ConstraintLayout cal9Layout, ConstraintLayout calCrossLayout,
      ConstraintLayout calDecreaseLayout, ConstraintLayout calDeleteLayout,
      ConstraintLayout calDotLayout, ConstraintLayout calExceptLayout,
      ConstraintLayout calActionLayout, ConstraintLayout calPlusLayout,
      ConstraintLayout calResetLayout, ConstraintLayout contentLayout,
      ConstraintLayout bookkeepLayout, ConstraintLayout calLeftLayout,
      ConstraintLayout calRightLayout, ConstraintLayout rootLayout,
      ConstraintLayout dateBarLayout, ConstraintLayout memoTagsExpenseLayout, EditText editText,
      GridLayout gridLayout, Guideline touchEndGuideline, ImageView imageView2, ImageView imageView7,
      ImageView secondHeaderImage, ImageView firstHeaderImage, ImageView leftButtonImage,
      ImageView rightButtonImage, LinearLayout calenderLayout, LinearLayout inputLayout,
      LinearLayout bottomLayout, LinearLayout touchEnterLayout, TabLayout tabLayout,
      TextView inputText, TextView calActionText, TextView centerLineText, TextView calCrossText,
      TextView dateFirstText, TextView calDecreaseText, TextView calExceptText, TextView memoTagsText,
      TextView bottomFirstText, TextView calPlusText, TextView bottomSecondText, TextView dateSecondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cal0Layout = cal0Layout;
    this.cal00Layout = cal00Layout;
    this.cal1Layout = cal1Layout;
    this.cal2Layout = cal2Layout;
    this.cal3Layout = cal3Layout;
    this.cal4Layout = cal4Layout;
    this.cal5Layout = cal5Layout;
    this.cal6Layout = cal6Layout;
    this.cal7Layout = cal7Layout;
    this.cal8Layout = cal8Layout;
    this.cal9Layout = cal9Layout;
    this.calCrossLayout = calCrossLayout;
    this.calDecreaseLayout = calDecreaseLayout;
    this.calDeleteLayout = calDeleteLayout;
    this.calDotLayout = calDotLayout;
    this.calExceptLayout = calExceptLayout;
    this.calActionLayout = calActionLayout;
    this.calPlusLayout = calPlusLayout;
    this.calResetLayout = calResetLayout;
    this.contentLayout = contentLayout;
    this.bookkeepLayout = bookkeepLayout;
    this.calLeftLayout = calLeftLayout;
    this.calRightLayout = calRightLayout;
    this.rootLayout = rootLayout;
    this.dateBarLayout = dateBarLayout;
    this.memoTagsExpenseLayout = memoTagsExpenseLayout;
    this.editText = editText;
    this.gridLayout = gridLayout;
    this.touchEndGuideline = touchEndGuideline;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.secondHeaderImage = secondHeaderImage;
    this.firstHeaderImage = firstHeaderImage;
    this.leftButtonImage = leftButtonImage;
    this.rightButtonImage = rightButtonImage;
    this.calenderLayout = calenderLayout;
    this.inputLayout = inputLayout;
    this.bottomLayout = bottomLayout;
    this.touchEnterLayout = touchEnterLayout;
    this.tabLayout = tabLayout;
    this.inputText = inputText;
    this.calActionText = calActionText;
    this.centerLineText = centerLineText;
    this.calCrossText = calCrossText;
    this.dateFirstText = dateFirstText;
    this.calDecreaseText = calDecreaseText;
    this.calExceptText = calExceptText;
    this.memoTagsText = memoTagsText;
    this.bottomFirstText = bottomFirstText;
    this.calPlusText = calPlusText;
    this.bottomSecondText = bottomSecondText;
    this.dateSecondText = dateSecondText;
  }

  /**
   * Each subclass defines what storing a new view model does; in the subclass shown, setVariable
   * with id 6 also routes here.
   */
  public abstract void setViewmodel(@Nullable CalculatorView viewmodel);

  @Nullable
  public CalculatorView getViewmodel() {
    // Returns the stored reference, or null if no view model has been set.
    return mViewmodel;
  }

  /**
   * Inflates view_calculator with the default binding component. When attachToRoot is false, root
   * only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the given component is passed through to inflateInternal,
   * which inflates R.layout.view_calculator and builds the binding for the resulting view.
   */
  @Deprecated
  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalculatorBinding>inflateInternal(inflater, R.layout.view_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component; the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the view is returned detached.
    return ViewDataBinding.<ViewCalculatorBinding>inflateInternal(inflater, R.layout.view_calculator, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_calculator, using the default component.
   */
  public static ViewCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout's binding.
    return ViewDataBinding.<ViewCalculatorBinding>bind(component, view, R.layout.view_calculator);
  }
}
