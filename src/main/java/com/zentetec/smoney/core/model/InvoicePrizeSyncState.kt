/*
 * Represents the possible outcomes of an invoice prize sync as a closed set of cases, each tied to
 * a period string.
 */
package com.zentetec.smoney.core.model

sealed class InvoicePrizeSyncState {
    data class Success(
        val period: String,
        val count: Int,
        val amount: Int,
        val isCloudPrizeMatched: Boolean,
        val isMatchCloudSuccess: Boolean,
        val isExpired: Boolean
    ) : InvoicePrizeSyncState()
    data class EmptyInvoice(
        val period: String
    ) : InvoicePrizeSyncState()

    /**
     * Keeps the thrown cause alongside the period that failed.
     */
    data class Error(
        val period: String,
        val throwable: Throwable
    ) : InvoicePrizeSyncState()

    data class NormalPrizeUnavailable(
        val period: String,
    ) : InvoicePrizeSyncState()
}
