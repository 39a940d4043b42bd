/*
 * Combines the billing client wrapper, the backend API and stored user data to decide whether the
 * user is VIP. Billing flows and snapshots are forwarded straight from BillingClientWrapper.
 * sync() reads the stored user first: with no money token it clears VIP locally. Otherwise
 * syncByMoney re-posts the newest active purchase to the backend, fetches the subscription
 * content, picks the matching serial and writes VIP status back through UserDataRepository. Each
 * sync result compares the new VIP flag with the one stored before the sync.
 */
package com.zentetec.smoney.core.data.repository.subscription

import android.app.Activity
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.billing.BillingClientWrapper
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.SMoneyProductType
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.model.billing.SMoneyProductDetail
import com.zentetec.smoney.core.model.billing.SMoneyPurchase
import com.zentetec.smoney.core.model.billing.SubscribeState
import com.zentetec.smoney.core.model.subscription.SyncSubscriptionResult
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.model.NetworkGetSubscribeContentResponse
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class SubscriptionRepositoryImpl(
    private val billingClient: BillingClientWrapper,
    private val networkDataSource: SMoneyNetworkDataSource,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SubscriptionRepository {

    /**
     * The billing status, product-detail and purchase flows are fetched from the wrapper once at
     * construction, so every reader of these properties gets the same flow instances.
     */
    private val billingStatusFlow = billingClient.getBillingStatus()

    override val productDetailsFlow: Flow<List<SMoneyProductDetail>> = billingClient.getProductDetailsFlow()
    override val purchaseFlow: Flow<List<SMoneyPurchase>> = billingClient.getPurchaseFlow()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later syncPurchase
     * launches can still run. The scope uses the same dispatcher as the suspend calls.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun endConnection() {
        billingClient.endConnection()
    }

    override val billingStatus: Flow<Pair<BillingAction, BillingStatus>>
        get() = billingStatusFlow

    override val currentProductDetails: List<SMoneyProductDetail>
        get() = billingClient.getCurrentProductDetails()

    override val currentPurchases: List<SMoneyPurchase>
        get() = billingClient.getCurrentPurchases()

    /**
     * Reads the money token at call time and runs on the dispatcher. Exceptions from the network
     * call become a failed Result.
     */
    override suspend fun getFreeTrialIsUsed() = withContext(dispatcher) {
        kotlin.runCatching { networkDataSource.getFreeTrialIsUsed(getCurrentUserData().moneyToken) }
    }

    /**
     * A null response makes requireNotNull throw IllegalArgumentException, which runCatching turns
     * into a failed Result. Otherwise the value is the response's remainSeconds.
     */
    override suspend fun getLifetimeVipLimitedOfferLeftTime() = withContext(dispatcher) {
        kotlin.runCatching {
            val response = networkDataSource.getLifetimePlanInfo(userIdToken = getCurrentUserData().userIdToken)
            requireNotNull(response).remainSeconds
        }
    }

    override fun launchBillingFlow(
        activity: Activity,
        productId: String,
        productType: SMoneyProductType,
        oldPurchaseToken: String?
    ) {
        // The billing flow is tagged with the stored moneyUserId. oldPurchaseToken is passed
        // through untouched and stays null unless the caller supplies one.
        billingClient.launchBillingFlow(
            activity = activity,
            userId = getCurrentUserData().moneyUserId,
            productId = productId,
            productType = productType,
            oldPurchaseToken = oldPurchaseToken
        )
    }

    override fun showInAppMessages(activity: Activity) {
        billingClient.showInAppMessages(activity)
    }

    /**
     * Unlike syncPurchase, this awaits the wrapper's sync in the caller's coroutine, so the caller
     * resumes only after it returns.
     */
    override suspend fun suspendSyncPurchase(endConnectionAfterSync: Boolean) {
        billingClient.syncPurchase(endConnectionAfterSync)
    }

    override suspend fun sync(): SyncSubscriptionResult = withContext(dispatcher){
        val userData = userDataRepository.currentUserData
        // A non-blank money token is the same login test as UserDataRepository.isLogin. The
        // backend path receives the billing client's purchase snapshot as it is at this moment.
        return@withContext if (userData.moneyToken.isNotBlank()) syncByMoney(userData, currentPurchases) else {
            userDataRepository.updateVipStatus(
                isVip = false,
                vipEndTime = 0,
                productId = "",
                isLifetimeVip = false
            )
            prefsRepository.updateVip(null)
            // A logged-out user ends up non-VIP, so isChanged equals the stored flag: a user
            // stored as VIP yields true, and anyone else yields false.
            SyncSubscriptionResult(
                isVip = false,
                isChanged = userData.isVip,
                throwable = null
            )
        }
    }

    private suspend fun syncByGoogle(
        userData: User,
        purchases: List<SMoneyPurchase>,
        expiryTime: (purchase: SMoneyPurchase) -> ZonedDateTime? = { expiryTimeOf(it) }
    ): SyncSubscriptionResult {
        return if (purchases.isEmpty()) {
            userDataRepository.updateVipStatus(
                isVip = false,
                vipEndTime = 0,
                productId = "",
                isLifetimeVip = false
            )
            SyncSubscriptionResult(
                isVip = false,
                isChanged = userData.isVip,
                throwable = null
            )
        } else {
            val purchase = purchases.maxBy { purchase -> purchase.purchaseTime }
            val product = SMoneyProduct.entries.firstOrNull { it.productId == purchase.productId }
            val expireAtZoned = expiryTime(purchase)
            val expireAt = expireAtZoned?.toEpochSecond()
            val isActiveWithExpiry =
                expireAt != null &&
                        (purchase.state == SubscribeState.Active ||
                                purchase.state == SubscribeState.Cancelled ||
                                purchase.state == SubscribeState.InGracePeriod)
            val isVip = product == SMoneyProduct.VipLifetime || isActiveWithExpiry
            userDataRepository.updateVipStatus(
                isVip = isVip,
                vipEndTime = expireAt ?: 0L,
                productId = purchase.productId,
                isLifetimeVip = product == SMoneyProduct.VipLifetime
            )
            SyncSubscriptionResult(
                isVip = isVip,
                isChanged = userData.isVip != isVip,
                throwable = null
            )
        }
    }

    private suspend fun syncByMoney(userData: User, purchases: List<SMoneyPurchase>): SyncSubscriptionResult {
        // Re-verify the latest active purchase with the backend; failures are ignored.
        if (purchases.isNotEmpty()) {
            // Only purchases that are Active and have no deferredProductId qualify. Of those, the
            // one with the latest purchaseTime is sent; for example, times 100 and 250 send the
            // 250 one. If none qualify, no request is made, and the returned value is discarded
            // either way.
            runCatching {
                purchases
                    .filter { it.deferredProductId == null && it.state == SubscribeState.Active }
                    .maxByOrNull { it.purchaseTime }
                    ?.let { purchase ->
                        networkDataSource.appBuyCheck(
                            userIdToken = getCurrentUserData().userIdToken,
                            productId = purchase.productId,
                            data = purchase.originalJson,
                        )
                    }
            }
        }

        // requireNotNull turns a null body into an IllegalArgumentException, so a missing response
        // takes the same failure path as a network error.
        val getSubscribeContentResult = runCatching {
            requireNotNull(
                networkDataSource.getSubscribeContent(
                    userIdToken = getCurrentUserData().userIdToken
                )
            )
        }
        // onFailure is inline, so the return inside it exits syncByMoney. Without it the code
        // would fall through to getOrThrow and rethrow the error.
        getSubscribeContentResult.onFailure { error ->
            // On failure, keep VIP only while the locally stored status is still valid.
            val isVip = userData.isLifetimeVip || userData.vipEndTime > ZonedDateTime.now().toEpochSecond()

            analyticsHelper.logGetSubscribeContentFailure(error, userData.isLifetimeVip, userData.vipEndTime)
            // Example: with now at 1000 and a stored vipEndTime of 1500, VIP stays on and the
            // stored end time and product id are rewritten unchanged. With vipEndTime 900 and no
            // lifetime flag, the status is cleared.
            if (isVip) {
                userDataRepository.updateVipStatus(
                    isVip = true,
                    vipEndTime = userData.vipEndTime,
                    productId = userData.productId,
                    isLifetimeVip = userData.isLifetimeVip
                )
            } else {
                userDataRepository.updateVipStatus(
                    isVip = false,
                    vipEndTime = 0,
                    productId = "",
                    isLifetimeVip = false
                )
            }
            return SyncSubscriptionResult(
                isVip = isVip,
                isChanged = userData.isVip != isVip,
                throwable = error
            )
        }
        val getSubscribeContentResponse = getSubscribeContentResult.getOrThrow()
        val now = ZonedDateTime.now().toEpochSecond()
        // Among non-null serials with serialId "29", a lifetime one wins outright. Otherwise the
        // one ending soonest among those with endAt at or after now is taken, with a null endAt
        // counting as 0. For example, ends at now+10 and now+30 days pick now+10. Null or empty
        // serials, or no match, give null.
        val serialWithLifetime = getSubscribeContentResponse.serials
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { serials ->
                serials.firstOrNull { it.serialId == "29" && it.isLifetime } ?:
                serials.filter { it.serialId == "29" && (it.endAt ?: 0L) >= now }
                    .minByOrNull { it.endAt ?: 0L }
            }
        val vipEndTime = serialWithLifetime?.endAt
        val isLifetimeVip = serialWithLifetime?.isLifetime ?: false
        // Lifetime alone grants VIP. Otherwise endAt must be strictly after now, so a serial
        // picked with endAt equal to now gives isVip false.
        val isVip = isLifetimeVip || (vipEndTime != null && vipEndTime > now)

        analyticsHelper.logGetSubscribeContentSuccess(serialWithLifetime)

        userDataRepository.updateVipStatus(
            isVip = isVip,
            vipEndTime = vipEndTime ?: 0,
            productId = serialWithLifetime?.inAppProductId ?: "",
            isLifetimeVip = isLifetimeVip
        )
        // isChanged compares against the user snapshot read before the sync, not against the value
        // just written.
        return SyncSubscriptionResult(isVip = isVip, isChanged = userData.isVip != isVip, throwable = null)
    }

    override fun syncProductDetail() {
        billingClient.syncProductDetail()
    }

    override fun syncPurchase(endConnectionAfterSync: Boolean) {
        // Launched on the repository scope, so the caller returns immediately and cannot await
        // completion.
        scope.launch {
            billingClient.syncPurchase(endConnectionAfterSync)
        }
    }

    private fun getCurrentUserData(): User {
        return userDataRepository.currentUserData
    }

    companion object {
        @JvmStatic
        fun expiryTimeOf(purchase: SMoneyPurchase): ZonedDateTime? = purchase.expiryTime
    }
}

/**
 * Logs a debug event whose single "result" value is one string built from the throwable's toString
 * and the stored VIP values.
 */
internal fun AnalyticsHelper.logGetSubscribeContentFailure(
    throwable: Throwable,
    isLifetimeVip: Boolean,
    vipEndTimeStamp: Long,
) {
    logDebugEvent(
        AnalyticsEvent(
            "GetSubscribeContent_failure",
            mapOf(
                "result" to "throwable:$throwable, isLifetimeVip:$isLifetimeVip, vipEndTime:$vipEndTimeStamp",
            ),
        ),
    )
}

/**
 * A null serial is logged as the text "currentSerial:null", so a sync that found no matching
 * serial still logs a success event.
 */
internal fun AnalyticsHelper.logGetSubscribeContentSuccess(currentSerial: NetworkGetSubscribeContentResponse.Serial?) {
    logDebugEvent(
        AnalyticsEvent(
            "GetSubscribeContent_success",
            mapOf(
                "result" to "currentSerial:$currentSerial",
            ),
        ),
    )
}
