/*
 * Outcome of a full sync: results per period, or one overall error.
 */
package com.zentetec.invoice.model

sealed class SyncPrizeResult {
    data class Success(
        val syncNormalPrizeResult: Map<String, SyncNormalPrizeResult>
    ) : SyncPrizeResult()

    data class Error(val throwable: Throwable) : SyncPrizeResult()
}
