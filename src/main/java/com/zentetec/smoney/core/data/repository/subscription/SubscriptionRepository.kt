/*
 * Defines the subscription and billing contract. Flows publish billing status, product details and
 * purchases, while the current* properties give synchronous snapshots of the latest lists. sync
 * reconciles VIP status and reports whether it changed.
 */
package com.zentetec.smoney.core.data.repository.subscription

import android.app.Activity
import com.zentetec.smoney.core.common.SMoneyProductType
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.model.billing.SMoneyProductDetail
import com.zentetec.smoney.core.model.billing.SMoneyPurchase
import com.zentetec.smoney.core.model.subscription.SyncSubscriptionResult
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    val billingStatus: Flow<Pair<BillingAction, BillingStatus>>
    val productDetailsFlow: Flow<List<SMoneyProductDetail>>
    val purchaseFlow: Flow<List<SMoneyPurchase>>

    val currentProductDetails: List<SMoneyProductDetail>
    val currentPurchases: List<SMoneyPurchase>

    fun syncProductDetail()

    /**
     * In SubscriptionRepositoryImpl this launches on an internal scope and returns at once,
     * whereas suspendSyncPurchase runs in the caller's coroutine.
     */
    fun syncPurchase(endConnectionAfterSync: Boolean)

    suspend fun suspendSyncPurchase(endConnectionAfterSync: Boolean)

    fun showInAppMessages(activity: Activity)

    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        productType: SMoneyProductType,
        oldPurchaseToken: String? = null,
    )

    suspend fun sync(): SyncSubscriptionResult

    suspend fun getLifetimeVipLimitedOfferLeftTime(): Result<Long>

    suspend fun getFreeTrialIsUsed(): Result<Boolean>

    fun endConnection()
}
