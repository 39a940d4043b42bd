/*
 * Holds direct references to the VIP screen's views using plain view binding, with no variables
 * and no rebind passes. inflate builds the tree from R.layout.activity_vip and passes the root to
 * bind. bind looks up each of the ten required child views by id in a fixed order and calls the
 * private constructor only if every one is found. If a lookup returns null, the missing view's id
 * is converted to its resource name and reported in a NullPointerException.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.smoney_android.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMonthPlan;

  @NonNull
  public final AppCompatButton buttonYearPlan;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivVipDescription;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRestoreSubscribe;

  @NonNull
  public final TextView tvSubscriptionTermsContent1;

  @NonNull
  public final TextView tvSubscriptionTermsContent2;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMonthPlan, @NonNull AppCompatButton buttonYearPlan,
      @NonNull ComposeView composeTopBar, @NonNull ConstraintLayout content,
      @NonNull ImageView ivVipDescription, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvPolicy, @NonNull TextView tvRestoreSubscribe,
      @NonNull TextView tvSubscriptionTermsContent1, @NonNull TextView tvSubscriptionTermsContent2) {
    this.rootView = rootView;
    this.buttonMonthPlan = buttonMonthPlan;
    this.buttonYearPlan = buttonYearPlan;
    this.composeTopBar = composeTopBar;
    this.content = content;
    this.ivVipDescription = ivVipDescription;
    this.nestedScrollView = nestedScrollView;
    this.tvPolicy = tvPolicy;
    this.tvRestoreSubscribe = tvRestoreSubscribe;
    this.tvSubscriptionTermsContent1 = tvSubscriptionTermsContent1;
    this.tvSubscriptionTermsContent2 = tvSubscriptionTermsContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. This way bind gets
    // the inflated root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was missing.
    int id;
    missingId: {
      // The lookups run in this order and the first missing view ends the search, so only one id
      // is reported per failure.
      id = R.id.button_monthPlanVip;
      // Searches the children of rootView for the id and returns null when none matches.
      AppCompatButton buttonMonthPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthPlan == null) {
        break missingId;
      }

      id = R.id.button_yearPlanVip;
      AppCompatButton buttonYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonYearPlan == null) {
        break missingId;
      }

      id = R.id.compose_topBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_vip_description;
      ImageView ivVipDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDescription == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_restore_subscribe;
      TextView tvRestoreSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscription_terms_content_1;
      TextView tvSubscriptionTermsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTermsContent1 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_terms_content_2;
      TextView tvSubscriptionTermsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTermsContent2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, buttonMonthPlan, buttonYearPlan,
          composeTopBar, content, ivVipDescription, nestedScrollView, tvPolicy, tvRestoreSubscribe,
          tvSubscriptionTermsContent1, tvSubscriptionTermsContent2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
