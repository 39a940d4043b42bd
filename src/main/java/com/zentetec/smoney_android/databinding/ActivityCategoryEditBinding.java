/*
 * Gives typed access to the views of the activity_category_edit layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order. The child at civ_edit_icon is wrapped in its own ViewCategoryViewNoNameBinding, and the
 * rest are stored as plain views. A missing child stops the chain with a NullPointerException
 * naming its resource, and getRoot returns the root ConstraintLayout.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public final class ActivityCategoryEditBinding implements ViewBinding {
    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView iconRecycler;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final ConstraintLayout nameLayout;

    /**
     * A nested binding rather than a raw view: callers reach the icon view's inner children
     * through it.
     */
    @NonNull
    public final ViewCategoryViewNoNameBinding editIconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView tagRecycler;

    @NonNull
    public final TopBarView topBar;

    /**
     * Reachable only from bind, after every child lookup has succeeded. Arguments are stored
     * without further checks.
     */
    private ActivityCategoryEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewCategoryViewNoNameBinding editIconView,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout nameLayout,
            @NonNull EditText nameEditText, @NonNull RecyclerView iconRecycler,
            @NonNull RecyclerView tagRecycler, @NonNull TextView bottomButton,
            @NonNull TopBarView topBar) {
        this.rootLayout = rootView;
        this.editIconView = editIconView;
        this.contentLayout = contentLayout;
        this.nameLayout = nameLayout;
        this.nameEditText = nameEditText;
        this.iconRecycler = iconRecycler;
        this.tagRecycler = tagRecycler;
        this.bottomButton = bottomButton;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false. The root is then detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root itself rather
        // than the parent. Attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.activity_category_edit, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryEditBinding bind(@NonNull View rootView) {
        // civ_edit_icon tracks the ID currently being looked up and is reassigned before each
        // lookup. Whichever lookup returns null leaves its ID here for the exception. For example,
        // a missing rv_tags leaves R.id.rv_tags.
        int civ_edit_icon = R.id.civ_edit_icon;
        View editIconViewRoot = ViewBindings.findChildViewById(rootView, civ_edit_icon);
        if (editIconViewRoot != null) {
            // The found view becomes the root of a ViewCategoryViewNoNameBinding. Any failure
            // inside that bind call propagates from here, before the remaining lookups run.
            ViewCategoryViewNoNameBinding editIconView = ViewCategoryViewNoNameBinding.bind(editIconViewRoot);
            civ_edit_icon = R.id.cl_content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, civ_edit_icon);
            if (contentLayout != null) {
                civ_edit_icon = R.id.cl_et_name;
                ConstraintLayout nameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, civ_edit_icon);
                if (nameLayout != null) {
                    civ_edit_icon = R.id.et_edit_name;
                    EditText nameEditText = (EditText) ViewBindings.findChildViewById(rootView, civ_edit_icon);
                    if (nameEditText != null) {
                        civ_edit_icon = R.id.rv_icons;
                        RecyclerView iconRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, civ_edit_icon);
                        if (iconRecycler != null) {
                            civ_edit_icon = R.id.rv_tags;
                            RecyclerView tagRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, civ_edit_icon);
                            if (tagRecycler != null) {
                                civ_edit_icon = R.id.tv_bottom_btn;
                                TextView bottomButton = (TextView) ViewBindings.findChildViewById(rootView, civ_edit_icon);
                                if (bottomButton != null) {
                                    civ_edit_icon = R.id.view_ce_top_bar;
                                    TopBarView topBar = (TopBarView) ViewBindings.findChildViewById(rootView,
                                            civ_edit_icon);
                                    if (topBar != null) {
                                        // Casting rootView to ConstraintLayout requires the
                                        // layout's root to be one. Any other root type throws
                                        // ClassCastException at this point.
                                        return new ActivityCategoryEditBinding(
                                                (ConstraintLayout) rootView, editIconView,
                                                contentLayout, nameLayout, nameEditText,
                                                iconRecycler, tagRecycler, bottomButton, topBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The resource name of the failing ID is appended to the
        // message; getResourceName throws Resources.NotFoundException if the ID has no name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(civ_edit_icon)));
    }
}
