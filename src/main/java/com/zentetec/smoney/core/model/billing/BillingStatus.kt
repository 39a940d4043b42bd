/*
 * Lists billing outcomes as a sealed hierarchy, so a when over it can be exhaustive; only Error,
 * FeatureNotSupported and OtherError carry data.
 */
package com.zentetec.smoney.core.model.billing

sealed class BillingStatus {
    data class Error(val debugMessage: String) : BillingStatus()
    /**
     * Wraps the whole feature-flag set rather than naming a single missing feature.
     */
    data class FeatureNotSupported(
        val info: BillingFeatureStatus
    ) : BillingStatus()

    object Ok : BillingStatus()
    object UserCanceled : BillingStatus()
    object ServiceUnavailable : BillingStatus()
    object BillingUnavailable : BillingStatus()
    data class OtherError(val responseCode: Int) : BillingStatus()
    object ServiceDisconnected : BillingStatus()
    object NetworkError : BillingStatus()
    object InProgress : BillingStatus()
}
