/*
 * Models billing product details as two variants sharing productId: a one-time purchase with a
 * single price, and a subscription offer with an offer token and ordered pricing phases. Both
 * subscription types override toString to produce shorter log text.
 */
package com.zentetec.smoney.core.model.billing

sealed class SMoneyProductDetail {
    abstract val productId: String

    data class OneTimePurchaseOfferDetail(
        override val productId: String,
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val currencySymbol: String,
    ) : SMoneyProductDetail()

    /**
     * Only the text form shortens the token; data-class equality and hashing still use the full
     * offerToken.
     */
    data class SubscriptionOfferDetail(
        override val productId: String,
        val offerToken: String,
        val pricingPhaseList: List<PricingPhase>,
    ) : SMoneyProductDetail() {

        data class PricingPhase(
            val formattedPrice: String,
            val billingPeriod: String,
            val billingCycleCount: Int,
            val priceAmountMicros: Long,
            val currencySymbol: String,
            val isInfiniteRecurring: Boolean,
        ) {
            /**
             * currencySymbol is left out of this text, though it still counts in equals and
             * hashCode.
             */
            override fun toString(): String {
                return "PricingPhase(" +
                        "formattedPrice=$formattedPrice, " +
                        "billingPeriod=$billingPeriod, " +
                        "billingCycleCount=$billingCycleCount, " +
                        "priceAmountMicros=$priceAmountMicros, " +
                        "isInfiniteRecurring=$isInfiniteRecurring" +
                        ")"
            }
        }

        override fun toString(): String {
            // 長いofferTokenは先頭6文字のみ表示
            val shownToken = if (offerToken.length > 10) offerToken.substring(0, 6) else offerToken
            // The suffix is always appended, so a 10-character token prints whole and still ends
            // with it.
            return "SMoneyProductDetail(" +
                    "productId=$productId, " +
                    "offerToken=${shownToken}...以下省略, " +
                    "pricingPhaseList=$pricingPhaseList" +
                    ")"
        }
    }
}
