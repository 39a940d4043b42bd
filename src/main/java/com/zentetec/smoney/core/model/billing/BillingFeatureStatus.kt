/*
 * Holds one flag per billing capability, each true when that feature is supported.
 */
package com.zentetec.smoney.core.model.billing

data class BillingFeatureStatus(
    val supportSubscriptions: Boolean,
    val supportSubscriptionsUpdate: Boolean,
    val supportPriceChangeConfirmation: Boolean,
    val supportInAppMessaging: Boolean,
    val supportProductDetail: Boolean
)
