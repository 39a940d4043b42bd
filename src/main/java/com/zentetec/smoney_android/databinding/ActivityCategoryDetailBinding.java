/*
 * Holds typed references to the views of the activity_category_detail layout, so callers never
 * look children up by ID themselves. Both inflate overloads build the layout from a LayoutInflater
 * and pass its root to bind. bind finds each required child by ID in a fixed order and hands all
 * of them to the private constructor. The first child it cannot find ends the chain with a
 * NullPointerException naming that child's resource. getRoot returns the root ConstraintLayout
 * that bind received.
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
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public final class ActivityCategoryDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalPriceText;

    /**
     * The constructor is private, so an instance comes only from bind, after every reference has
     * been found non-null. It stores the references as given.
     */
    private ActivityCategoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout emptyLayout,
            @NonNull ImageView searchIcon, @NonNull RecyclerView categoryRecycler,
            @NonNull TextView titleText, @NonNull TextView totalPriceText,
            @NonNull TextView emptyText, @NonNull View dividerView, @NonNull TopBarView topBar) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.searchIcon = searchIcon;
        this.categoryRecycler = categoryRecycler;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching. With no parent,
        // the inflater has no parent from which to build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. That way it returns the layout's own root
        // rather than the parent, which is what bind needs. A given parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
        // cd_content is reassigned to each ID just before that ID is looked up. After any failed
        // lookup it therefore still holds the missing view's ID for the exception. For example, if
        // tv_cd_title is absent, the chain stops with cd_content equal to R.id.tv_cd_title, and
        // that name appears in the message. The lookup order decides which view is reported when
        // several are missing.
        int cd_content = R.id.cd_content;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, cd_content);
        if (contentLayout != null) {
            cd_content = R.id.cd_empty;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, cd_content);
            if (emptyLayout != null) {
                cd_content = R.id.iv_search;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, cd_content);
                if (searchIcon != null) {
                    cd_content = R.id.rv_categoryDetail;
                    RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, cd_content);
                    if (categoryRecycler != null) {
                        cd_content = R.id.tv_cd_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, cd_content);
                        if (titleText != null) {
                            cd_content = R.id.tv_cd_totalPrice;
                            TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, cd_content);
                            if (totalPriceText != null) {
                                cd_content = R.id.tv_detail_empty;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, cd_content);
                                if (emptyText != null) {
                                    cd_content = R.id.view_cd_divider;
                                    View dividerView = ViewBindings.findChildViewById(rootView, cd_content);
                                    if (dividerView != null) {
                                        cd_content = R.id.view_cd_top_bar;
                                        TopBarView topBar = (TopBarView) ViewBindings.findChildViewById(rootView,
                                                cd_content);
                                        if (topBar != null) {
                                            // rootView is cast to ConstraintLayout here. A layout
                                            // with any other root type fails with
                                            // ClassCastException even when every child was found.
                                            return new ActivityCategoryDetailBinding(
                                                    (ConstraintLayout) rootView, contentLayout,
                                                    emptyLayout, searchIcon, categoryRecycler,
                                                    titleText, totalPriceText, emptyText,
                                                    dividerView, topBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing ID into
        // its resource name for the message, and throws Resources.NotFoundException if the ID has
        // no name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(cd_content)));
    }
}
