/*
 * Converts a whole prize sync result by running each per-period normal-prize result of a
 * successful sync through the SyncNormalPrizeResult converter.
 */
package com.zentetec.smoney.core.data.model.prize

import com.zentetec.smoney.core.model.prize.SyncPrizeResult

fun com.zentetec.invoice.model.SyncPrizeResult.asExternalModel(): SyncPrizeResult {
    return when (this) {
        is com.zentetec.invoice.model.SyncPrizeResult.Success -> SyncPrizeResult.Success(
            syncNormalPrizeResult = syncNormalPrizeResult.mapValues {
                // mapValues leaves the keys untouched, and an empty map stays empty.
                it.value.asExternalModel()
            }
        )

        is com.zentetec.invoice.model.SyncPrizeResult.Error -> SyncPrizeResult.Error(
            throwable = throwable
        )
    }
}
