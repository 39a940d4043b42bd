/*
 * Pairs the current product and its purchase token with an optional deferred product.
 */
package com.zentetec.smoney.feature.subscription

import com.zentetec.smoney.core.common.SMoneyProduct

data class OngoingPlan(
    val current: SMoneyProduct,
    val purchaseToken: String,
    val deferred: SMoneyProduct?
)
