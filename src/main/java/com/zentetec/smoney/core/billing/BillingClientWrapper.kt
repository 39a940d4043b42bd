package com.zentetec.smoney.core.billing

import android.app.Activity
import com.zentetec.smoney.core.common.SMoneyProductType
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.model.billing.SMoneyProductDetail
import com.zentetec.smoney.core.model.billing.SMoneyPurchase
import kotlinx.coroutines.flow.Flow

/**
 * The app's access to the store's billing: product details, purchases and the status of each call.
 */
interface BillingClientWrapper {
    fun endConnection()

    fun getBillingStatus(): Flow<Pair<BillingAction, BillingStatus>>

    fun getCurrentProductDetails(): List<SMoneyProductDetail>

    fun getCurrentPurchases(): List<SMoneyPurchase>

    fun getProductDetailsFlow(): Flow<List<SMoneyProductDetail>>

    fun getPurchaseFlow(): Flow<List<SMoneyPurchase>>

    fun isReady(): Boolean

    fun launchBillingFlow(
        activity: Activity,
        userId: String,
        productId: String,
        productType: SMoneyProductType,
        oldPurchaseToken: String?,
    )

    fun showInAppMessages(activity: Activity)

    fun syncProductDetail()

    suspend fun syncPurchase(endConnectionAfterSync: Boolean)
}
