/*
 * Declares typed view fields for the activity_category_manager data-binding layout, plus static
 * factories that create instances through the data binding library. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one explicitly. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. Because the class is abstract, the object those
 * calls return is a concrete subclass, which is cast to this type.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public abstract class ActivityCategoryManagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final LinearLayout expenseLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout incomeLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final SwitchCompat enableSwitch;

    /**
     * The binding component, root view and local field count go to the ViewDataBinding
     * constructor. Every other argument is stored in its field exactly as passed.
     */
    public ActivityCategoryManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ConstraintLayout searchLayout, AppCompatButton saveButton, LinearLayout headerLayout, LinearLayout expenseLayout, LinearLayout incomeLayout, RecyclerView categoryRecycler, NestedScrollView scrollView, SwitchCompat enableSwitch, TextView titleText, TextView subtitleText, TextView emptyText, TextView footerText, TextView totalText, TopBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.searchLayout = searchLayout;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.expenseLayout = expenseLayout;
        this.incomeLayout = incomeLayout;
        this.categoryRecycler = categoryRecycler;
        this.scrollView = scrollView;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.totalText = totalText;
        this.topBar = topBar;
    }

    public static ActivityCategoryManagerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves root and attachToRoot to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for this layout ID over the given view. The
        // cast assumes that binding extends this class.
        return (ActivityCategoryManagerBinding) ViewDataBinding.bind(component, view, R.layout.activity_category_manager);
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding for it.
        return (ActivityCategoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the component overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the inflated root is returned detached and
        // gets no layout params from a parent.
        return (ActivityCategoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_manager, null, false, component);
    }
}
