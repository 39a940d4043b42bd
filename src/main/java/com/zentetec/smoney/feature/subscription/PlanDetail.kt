/*
 * Models a plan as either a subscription or a one-time purchase, each exposing a product and a
 * formatted price string.
 */
package com.zentetec.smoney.feature.subscription

import com.zentetec.smoney.core.common.SMoneyProduct

sealed class PlanDetail {

    abstract val product: SMoneyProduct
    abstract val formattedPrice: String

    data class Subscription(
        override val product: SMoneyProduct,
        override val formattedPrice: String = "",
        val months: Int = 1,
        val formattedPricePerMonth: String = "",
        val savingPercentage: Double = 0.0,
        val freeTrialDays: Int? = null
    ) : PlanDetail()

    data class OneTimePurchase(
        override val product: SMoneyProduct,
        override val formattedPrice: String = "",
    ) : PlanDetail()
}
