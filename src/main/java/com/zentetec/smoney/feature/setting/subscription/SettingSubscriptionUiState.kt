package com.zentetec.smoney.feature.setting.subscription

import com.zentetec.smoney.core.common.SMoneyProduct

/**
 * UI state of the subscription settings screen
 */
public sealed class SettingSubscriptionUiState {
    /**
     * [Shown] - subscription info is available
     *
     * @property currentProduct current subscription product data
     * @property expiryTime formatted expiry date of the current subscription;
     * @property isActive true if the current purchase state is active, false otherwise;
     * @property deferredProduct if null, there is no deferred subscription; otherwise the product the subscription is deferred to
     */
    public data class Shown(
        val currentProduct: SMoneyProduct,
        val expiryTime: String?,
        val isActive: Boolean,
        val deferredProduct: SMoneyProduct?
    ) : SettingSubscriptionUiState()

    /**
     * [Empty] - no purchase with a known product
     */
    public object Empty : SettingSubscriptionUiState()

    /**
     * [Loading] - purchases are not loaded yet
     */
    public object Loading : SettingSubscriptionUiState()
}
