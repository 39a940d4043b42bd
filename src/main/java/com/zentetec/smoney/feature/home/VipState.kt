/*
 * Models VIP display as either a loading placeholder or a shown state with optional details.
 */
package com.zentetec.smoney.feature.home

sealed class VipState {
    object Loading : VipState()
    data class Shown(
        val timeLeft: Int? = null,
        val fromRedeemCode: Boolean = false,
        val hasUpDowngrade: Boolean = false,
        val isSubscribeFromIOS: Boolean = false
    ) : VipState()
}
