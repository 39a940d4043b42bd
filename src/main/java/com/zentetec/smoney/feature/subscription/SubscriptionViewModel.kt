/*
 * Turns billing events from the subscription repository into a screen state for plan selection,
 * which is Loading, then Shown or Failure. Each event is read together with the repository's
 * current product details and purchases. A successful purchase update starts a VIP sync and stores
 * its id, and vipSyncResultFlow emits only when the monitor reports that same id finished. Product
 * details are requested in init and the billing connection is ended in onCleared, so the
 * connection lasts as long as the view model. The remaining flows expose login, VIP, limited-offer
 * and remote-config values as StateFlows.
 */
package com.zentetec.smoney.feature.subscription

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.model.billing.SMoneyProductDetail
import com.zentetec.smoney.core.model.billing.SubscribeState
import com.zentetec.smoney.core.model.subscription.SyncSubscriptionResult
import com.zentetec.smoney.feature.subscription.extension.getSubscriptionRemoteConfig
import java.text.NumberFormat
import java.time.Period
import java.util.UUID
import kotlin.time.Duration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam

@KoinViewModel
class SubscriptionViewModel(
    @InjectedParam product: SMoneyProduct,
    private val context: Context,
    private val vipStatusMonitor: VipStatusMonitor,
    private val apiRepository: ApiRepository,
    prefsRepository: PrefsRepository,
    remoteConfigProvider: RemoteConfigProvider,
    private val subscriptionRepository: SubscriptionRepository,
    private val userDataRepository: UserDataRepository,
    lifetimeVipLimitedOfferManager: LifetimeVipLimitedOfferManager,
) : ViewModel() {
    /**
     * The recurring price of this product is the baseline that every plan's savingPercentage is
     * measured against.
     */
    private val basicProduct = product
    /**
     * Written inside the subscriptionUiState mapping and read by the vipSyncResultFlow filter.
     * Only the most recent sync id matches, so results of earlier syncs are dropped.
     */
    private var pendingSyncId: UUID? = null

    val billingStatusFlow = subscriptionRepository.billingStatus

    /**
     * The filter compares against pendingSyncId at the moment each finish arrives. isVip is read
     * from the repository at that time, not carried by the monitor.
     */
    val vipSyncResultFlow = vipStatusMonitor.isFinished().filter { it == pendingSyncId }.map {
        VIPSyncResult(
            uuid = it,
            isVip = userDataRepository.isVip
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * A user counts as logged in when moneyToken has any non-blank text.
     */
    val isLogin = userDataRepository.userDataFlow
        .map { it.moneyToken.isNotBlank() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * A null initial value lets collectors tell "not yet known" apart from false.
     */
    val isVip = userDataRepository.userDataFlow.map { it.isVip }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    val lifetimeVipLimitedOfferLeftTime: StateFlow<Duration> = lifetimeVipLimitedOfferManager.leftTime.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Duration.ZERO
    )

    val isLifetimeVipLimitedOfferAvailable = lifetimeVipLimitedOfferManager.isAvailable().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * The flow gives null when the config is missing or disabled. It also gives null when
     * conversion throws, and catch then completes the flow, so later config values are not
     * observed. Lazily keeps it running until the scope is cleared.
     */
    internal val remoteUiResource = remoteConfigProvider.getSubscriptionRemoteConfig().map {
        if (it?.isEnabled == true) it.toUiResourceOrThrow(context, 3L) else null
    }.catch { emit(null) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    /**
     * Uses the default locale and at most two fraction digits. For example, 9.99 / 3 formats as
     * 3.33.
     */
    private val priceFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
    }

    /**
     * SyncPurchase events that arrive before product details load are skipped, so they do not
     * produce a Failure state. The map below has side effects, so they run only while this flow is
     * being collected.
     */
    val subscriptionUiState = subscriptionRepository.billingStatus.filterNot { (billingAction, _) ->
        billingAction == BillingAction.SyncPurchase && subscriptionRepository.currentProductDetails.isEmpty()
    }.map { (billingAction, billingStatus) ->
        val currentProductDetails = subscriptionRepository.currentProductDetails
        val currentPurchases = subscriptionRepository.currentPurchases
        // The language is a snapshot, so changing it does not re-emit this state.
        val languageValue = prefsRepository.prefsFlow.value.language.asLanguageValue()

        // After a successful purchase update, sync the VIP status
        if (billingAction == BillingAction.PurchaseUpdated && billingStatus == BillingStatus.Ok) {
            // The VIP sync is started here, so it happens only while the UI collects
            // subscriptionUiState.
            pendingSyncId = vipStatusMonitor.sync()
        }

        if (currentProductDetails.isNotEmpty()) {
            // First purchase that is neither expired nor on account hold
            val rawOngoingPlan = currentPurchases.firstOrNull {
                it.state != SubscribeState.Expired && it.state != SubscribeState.AccountHold
            }
            // If the purchased productId matches no local product, ongoingPlan stays null.
            val product = rawOngoingPlan?.let { purchase ->
                SMoneyProduct.entries.firstOrNull { it.productId == purchase.productId }
            }
            val ongoingPlan = rawOngoingPlan?.let { purchase ->
                product?.let {
                    OngoingPlan(
                        current = it,
                        purchaseToken = purchase.purchaseToken,
                        deferred = SMoneyProduct.entries.firstOrNull {
                            it.productId == purchase.deferredProductId
                        }
                    )
                }
            }

            val remoteBasicProductDetailList = currentProductDetails.filterIsInstance<SMoneyProductDetail.SubscriptionOfferDetail>()
            val remoteBasicProductDetail = remoteBasicProductDetailList.firstOrNull {
                it.productId == basicProduct.productId
            }
            // A price of zero becomes null, so savingPercentage falls back to 0.0 instead of
            // dividing by zero.
            val remoteBasicPeriodMonthlyPrice = remoteBasicProductDetail?.pricingPhaseList?.firstOrNull {
                it.isInfiniteRecurring
            }?.let { firstPricingPhase ->
                val price = firstPricingPhase.priceAmountMicros / 1000000.0
                price.takeIf { it != 0.0 }
            }

            val planDetailList = currentProductDetails.map { remoteProductDetail ->
                when (remoteProductDetail) {
                    is SMoneyProductDetail.SubscriptionOfferDetail -> {
                        val (recurringPhases, introductoryPhases) = remoteProductDetail.pricingPhaseList.partition {
                            it.isInfiniteRecurring
                        }
                        // first() throws if a subscription has no infinite-recurring phase, which
                        // fails the whole state flow.
                        val firstPricingPhase = recurringPhases.first()
                        val billingPeriod = firstPricingPhase.billingPeriod
                        val secondPricingPhase = introductoryPhases.firstOrNull()

                        // Throws if the remote productId is not one of the SMoneyProduct entries.
                        val remoteLocalProduct = SMoneyProduct.entries.first {
                            it.productId == remoteProductDetail.productId
                        }

                        val firstPrice = firstPricingPhase.priceAmountMicros / 1000000.0
                        // The billing period is an ISO-8601 period, so P1Y gives 12 and P3M gives
                        // 3. A yearly price of 60.0 becomes 5.0 per month. Against a basic price
                        // of 10.0, the saving is (10 - 5) / 10 = 0.5.
                        val periodMonthCount = Period.parse(billingPeriod).toTotalMonths()
                        val perMonthPrice = firstPrice / periodMonthCount

                        PlanDetail.Subscription(
                            product = remoteLocalProduct,
                            formattedPrice = firstPricingPhase.currencySymbol + priceFormat.format(
                                firstPrice
                            ),
                            months = periodMonthCount.toInt(),
                            formattedPricePerMonth = firstPricingPhase.currencySymbol + priceFormat.format(
                                perMonthPrice
                            ),
                            savingPercentage = if (remoteBasicPeriodMonthlyPrice != null) {
                                (remoteBasicPeriodMonthlyPrice - perMonthPrice) / remoteBasicPeriodMonthlyPrice
                            } else {
                                0.0
                            },
                            freeTrialDays = secondPricingPhase?.let {
                                // Only the day field is read. P7D or P1W gives 7, while P1M gives
                                // 0.
                                Period.parse(it.billingPeriod).days
                            }
                        )
                    }

                    is SMoneyProductDetail.OneTimePurchaseOfferDetail -> {
                        val remoteLocalProduct = SMoneyProduct.entries.first {
                            it.productId == remoteProductDetail.productId
                        }

                        // Micros are divided by one million, so 1990000 becomes 1.99.
                        val price = remoteProductDetail.priceAmountMicros / 1000000.0

                        PlanDetail.OneTimePurchase(
                            product = remoteLocalProduct,
                            formattedPrice = remoteProductDetail.currencySymbol + priceFormat.format(
                                price
                            )
                        )
                    }
                }
            }

            // A subscription with a non-recurring (introductory) phase offers a free trial
            val isFreeTrialAvailable = remoteBasicProductDetailList.any { productDetail ->
                productDetail.pricingPhaseList?.any {
                    // Every subscription detail is checked, not only the basic product. A null
                    // phase list counts as no trial.
                    !it.isInfiniteRecurring
                } == true
            }

            SubscriptionUiState.Shown(
                ongoing = ongoingPlan,
                detailList = planDetailList,
                action = billingAction,
                status = billingStatus,
                isFreeTrialAvailable = isFreeTrialAvailable,
                languageValue = languageValue
            )
        } else {
            // Reached when no product details are loaded, for example when the detail query
            // returned nothing.
            SubscriptionUiState.Failure(
                action = billingAction,
                status = billingStatus
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SubscriptionUiState.Loading
    )

    init {
        // Requests product details up front so later billing events can be mapped to Shown.
        subscriptionRepository.syncProductDetail()
    }

    /**
     * Gives null when the repository call fails.
     */
    suspend fun getENIsPublishing() = apiRepository.getENIsUnderReview().getOrNull()

    /**
     * Returns the current value once. It is not observed.
     */
    fun getSnapshotUserData() = userDataRepository.currentUserData

    suspend fun logout() {
        userDataRepository.logout()
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the repository's billing connection. No billing calls should be made through this
        // view model after this point.
        subscriptionRepository.endConnection()
    }

    suspend fun restore(): SyncSubscriptionResult {
        // Purchases are re-queried before sync runs, so the sync works from the latest purchase
        // list.
        subscriptionRepository.suspendSyncPurchase(false)
        return subscriptionRepository.sync()
    }

    fun subscribe(
        activity: Activity,
        product: SMoneyProduct,
        oldPurchaseToken: String?,
    ) {
        // For a plan change, pass the current OngoingPlan purchaseToken; pass null for a new
        // purchase. A resulting PurchaseUpdated event with Ok status starts the VIP sync in
        // subscriptionUiState.
        subscriptionRepository.launchBillingFlow(
            activity = activity,
            productId = product.productId,
            productType = product.productType,
            oldPurchaseToken = oldPurchaseToken
        )
    }
}
