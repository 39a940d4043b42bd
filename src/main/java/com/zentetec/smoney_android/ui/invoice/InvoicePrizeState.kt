/*
 * Prize-matching states of an invoice: expired, matchable, not matchable, or already matched.
 */
package com.zentetec.smoney_android.ui.invoice

sealed class InvoicePrizeState {

    object Expired : InvoicePrizeState()

    data class EnableMatch(
        val isCloudReady: Boolean
    ) : InvoicePrizeState()

    object DisableMatch : InvoicePrizeState()

    data class AlreadyMatched(
        val isWinning: Boolean
    ) : InvoicePrizeState()
}
