/*
 * Sealed set of redeem-code screen actions, with Sync as the only case.
 */
package com.zentetec.smoney.feature.redeemcode

sealed class RedeemCodeUiAction {
    data object Sync : RedeemCodeUiAction()
}
