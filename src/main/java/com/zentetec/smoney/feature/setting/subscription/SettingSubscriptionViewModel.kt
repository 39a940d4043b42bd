/*
 * Turns the repository's purchase list into the subscription screen's UI state by matching the
 * first purchase to an SMoneyProduct by product id, giving Shown on a match and Empty otherwise.
 * The state is exposed as a StateFlow that starts as Loading and keeps collecting for five seconds
 * after its last subscriber leaves. sync asks the repository to resynchronize purchases.
 */
package com.zentetec.smoney.feature.setting.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.model.billing.SubscribeState
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the subscription settings screen
 *
 * @property subscriptionRepository instance of [SubscriptionRepository]
 */
public class SettingSubscriptionViewModel(
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    /**
     * Formatter for the expiry date
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    /**
     * [StateFlow] for holding latest [SettingSubscriptionUiState]
     */
    public val settingSubscriptionUiState: StateFlow<SettingSubscriptionUiState> =
        subscriptionRepository.purchaseFlow.distinctUntilChanged().map { purchases ->
            val latestPurchase = purchases.firstOrNull()
            // Only the first purchase in the list is used. An empty list gives a null purchase,
            // and an id that no SMoneyProduct carries gives a null product.
            val currentProduct = SMoneyProduct.values().firstOrNull {
                it.productId == latestPurchase?.productId
            }
            // Both lets must yield non-null values to build Shown; if either is null, the elvis
            // falls through to Empty.
            currentProduct?.let { product ->
                latestPurchase?.let { purchase ->
                    val deferredProduct = SMoneyProduct.values().firstOrNull {
                        it.productId == purchase.deferredProductId
                    }
                    // isActive is true only for SubscribeState.Active, and a missing expiry time
                    // stays null rather than being formatted with the MMM dd, yyyy pattern.
                    SettingSubscriptionUiState.Shown(
                        currentProduct = product,
                        expiryTime = purchase.expiryTime?.run(dateTimeFormatter::format),
                        isActive = purchase.state == SubscribeState.Active,
                        deferredProduct = deferredProduct
                    )
                }
            } ?: SettingSubscriptionUiState.Empty
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SettingSubscriptionUiState.Loading
        )

    /**
     * Triggers purchase synchronization in [subscriptionRepository]
     */
    public fun sync() {
        subscriptionRepository.syncPurchase(true)
    }
}
