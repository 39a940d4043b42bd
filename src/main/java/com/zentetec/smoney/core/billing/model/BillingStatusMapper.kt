package com.zentetec.smoney.core.billing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.FeatureType
import com.android.billingclient.api.BillingResult
import com.zentetec.smoney.core.model.billing.BillingFeatureStatus
import com.zentetec.smoney.core.model.billing.BillingStatus

/**
 * Maps the response code; for FEATURE_NOT_SUPPORTED the client is asked which features it has.
 */
fun BillingResult.toBillingStatus(billingClient: BillingClient): BillingStatus = when (responseCode) {
    BillingResponseCode.OK -> BillingStatus.Ok
    BillingResponseCode.USER_CANCELED -> BillingStatus.UserCanceled
    BillingResponseCode.SERVICE_UNAVAILABLE -> BillingStatus.ServiceUnavailable
    BillingResponseCode.BILLING_UNAVAILABLE -> BillingStatus.BillingUnavailable
    BillingResponseCode.SERVICE_DISCONNECTED -> BillingStatus.ServiceDisconnected
    BillingResponseCode.NETWORK_ERROR -> BillingStatus.NetworkError
    BillingResponseCode.ERROR -> BillingStatus.Error(debugMessage)
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
        fun supported(feature: String) =
            billingClient.isFeatureSupported(feature).responseCode == BillingResponseCode.OK
        BillingStatus.FeatureNotSupported(
            BillingFeatureStatus(
                supportSubscriptions = supported(FeatureType.SUBSCRIPTIONS),
                supportSubscriptionsUpdate = supported(FeatureType.SUBSCRIPTIONS_UPDATE),
                supportPriceChangeConfirmation = supported(FeatureType.PRICE_CHANGE_CONFIRMATION),
                supportInAppMessaging = supported(FeatureType.IN_APP_MESSAGING),
                supportProductDetail = supported(FeatureType.PRODUCT_DETAILS),
            )
        )
    }
    else -> BillingStatus.OtherError(responseCode)
}
