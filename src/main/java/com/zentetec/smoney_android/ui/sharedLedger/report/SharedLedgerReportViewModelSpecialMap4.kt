/*
 * Narrows actions to amount-type changes and emits each new amount type paired with the action's
 * previous bookkeeping type.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

private fun Flow<SharedLedgerReportUiAction>.onAmountTypeChanged() =
    filterIsInstance<SharedLedgerReportUiAction.OnAmountTypeChanged>()
        .map { it.type to it.previousBookkeepType }
