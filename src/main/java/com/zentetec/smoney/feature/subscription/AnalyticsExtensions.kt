/*
 * Wraps AnalyticsHelper.logEvent with one extension per subscription-screen interaction, and each
 * builds a single AnalyticsEvent whose type string and parameter keys are fixed here. Callers pass
 * only the changing data: a product, an image URL, or a source and page type. Every event that
 * takes an image URL logs it under the key "content type" and writes "default" when the URL is
 * null, so that key is always present. Events that take a product turn it into a "monthly",
 * "yearly" or "lifetime" label under "type".
 */
package com.zentetec.smoney.feature.subscription

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.SMoneyProduct

/**
 * Unlike the other events, this one carries no image URL, and both values are non-null strings
 * passed through unchanged.
 */
fun AnalyticsHelper.logScreenViewed(
    source: String,
    pageType: String,
) {
    logEvent(
        AnalyticsEvent(
            type = "subscribe_type",
            mapOf(
                    "from" to source,
                    "type" to pageType,
                ),
        ),
    )
}

fun AnalyticsHelper.logStartFreeTrialActionConfirmed(
    product: SMoneyProduct,
    imageUrl: String?,
) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_trial_confirmed",
            mapOf(
                    "type" to
                        when (product) {
                            // The when is an expression with no else branch, so a new
                            // SMoneyProduct case will not compile until it gets a label here and
                            // in logUpgradeToVIPActionConfirmed.
                            SMoneyProduct.VipMonth -> {
                                "monthly"
                            }

                            SMoneyProduct.VipYear -> {
                                "yearly"
                            }

                            SMoneyProduct.VipLifetime -> {
                                "lifetime"
                            }
                        },
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

/**
 * Logs only the image URL, so a null URL yields the map {"content type": "default"}.
 */
fun AnalyticsHelper.logStartFreeTrialActionClicked(imageUrl: String?) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_trial_clicked",
            mapOf(
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

fun AnalyticsHelper.logUpgradeToVIPActionClicked(imageUrl: String?) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_upgrade_clicked",
            mapOf(
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

fun AnalyticsHelper.logUpgradeToVIPActionConfirmed(
    product: SMoneyProduct,
    imageUrl: String?,
) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_upgrade_confirmed",
            mapOf(
                    "type" to
                        when (product) {
                            // Uses the same product-to-label mapping as the trial confirmation,
                            // and the two must match, so VipYear logs "yearly" in both.
                            SMoneyProduct.VipMonth -> {
                                "monthly"
                            }

                            SMoneyProduct.VipYear -> {
                                "yearly"
                            }

                            SMoneyProduct.VipLifetime -> {
                                "lifetime"
                            }
                        },
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

fun AnalyticsHelper.logUpgradeToLifetimeVipActionClicked(imageUrl: String?) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_lifetime_clicked",
            mapOf(
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

/**
 * Carries no "type" key, unlike logUpgradeToVIPActionConfirmed, because it takes no product
 * parameter.
 */
fun AnalyticsHelper.logUpgradeToLifetimeVipActionConfirmed(imageUrl: String?) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_lifetime_confirmed",
            mapOf(
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}

/**
 * The event type string "VIP_launch_showed" does not follow the function name, so queries on this
 * event must use that exact string.
 */
fun AnalyticsHelper.logSubscriptionEnableScreenViewed(imageUrl: String?) {
    logEvent(
        AnalyticsEvent(
            type = "VIP_launch_showed",
            mapOf(
                    "content type" to (imageUrl ?: "default"),
                ),
        ),
    )
}
