/*
 * Narrows actions to range-type changes and emits the view model's result of applying the new
 * range type to the action's current date info.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The custom start and end dates are passed on exactly as the action holds them, and
 * updateWithRangeType decides how to use them.
 */
private fun Flow<SharedLedgerReportUiAction>.onRangeTypeChanged(model: SharedLedgerReportViewModel) =
    filterIsInstance<SharedLedgerReportUiAction.OnRangeTypeChanged>()
        .map { action ->
            model.updateWithRangeType(
                action.info,
                action.type,
                action.customStartDate,
                action.customEndDate
            )
        }
