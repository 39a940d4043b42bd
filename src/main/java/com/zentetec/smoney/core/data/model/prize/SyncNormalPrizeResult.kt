/*
 * Maps the invoice module's SyncNormalPrizeResult onto the same-named core type for each variant.
 */
package com.zentetec.smoney.core.data.model.prize

import com.zentetec.smoney.core.model.prize.SyncNormalPrizeResult

/**
 * Success keeps isNew and isModified exactly as given, and Error passes its throwable through
 * unwrapped.
 */
fun com.zentetec.invoice.model.SyncNormalPrizeResult.asExternalModel() = when (this) {
    is com.zentetec.invoice.model.SyncNormalPrizeResult.Success -> SyncNormalPrizeResult.Success(
        period = period,
        isNew = isNew,
        isModified = isModified
    )

    is com.zentetec.invoice.model.SyncNormalPrizeResult.Error -> SyncNormalPrizeResult.Error(
        period = period,
        throwable = throwable
    )
}
