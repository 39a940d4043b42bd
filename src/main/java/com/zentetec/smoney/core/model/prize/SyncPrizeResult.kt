/*
 * Overall prize sync outcome: success maps string keys to per-period results; error holds one
 * throwable.
 */
package com.zentetec.smoney.core.model.prize

sealed class SyncPrizeResult {
    data class Success(val syncNormalPrizeResult: Map<String, SyncNormalPrizeResult>) : SyncPrizeResult()
    data class Error(val throwable: Throwable) : SyncPrizeResult()
}
