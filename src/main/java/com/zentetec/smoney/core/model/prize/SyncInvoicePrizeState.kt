/*
 * Represents an invoice prize sync outcome: unknown, all failed, or success of the common part,
 * the cloud part or both, each carrying the period and modification flags.
 */
package com.zentetec.smoney.core.model.prize

sealed class SyncInvoicePrizeState {
    object Unknown : SyncInvoicePrizeState()
    object AllFailure : SyncInvoicePrizeState()
    data class CommonSuccess(val period: String, val isModified: Boolean) : SyncInvoicePrizeState()
    data class CloudSuccess(val period: String, val isAnyModified: Boolean) : SyncInvoicePrizeState()
    data class AllSuccess(val period: String, val isCommonModified: Boolean, val isAnyCloudModified: Boolean) :
        SyncInvoicePrizeState()
}
