/*
 * Narrows actions to date-range changes and emits whatever the view model computes from the
 * action's date info and its isPrevious flag.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The flow's element type is the return type of updateWithDateRange, so changing that method
 * changes what collectors receive.
 */
private fun Flow<SharedLedgerReportUiAction>.onDateRangeChanged(model: SharedLedgerReportViewModel) =
    filterIsInstance<SharedLedgerReportUiAction.OnDateRangeChanged>()
        .map { action ->
            model.updateWithDateRange(action.info, action.isPrevious)
        }
