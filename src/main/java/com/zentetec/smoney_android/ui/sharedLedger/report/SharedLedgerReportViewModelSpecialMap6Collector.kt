/*
 * Emits the ReportDateInfo that updateWithRangeType builds from a range-type action's info, its
 * type, and its custom start and end dates.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ReportDateInfo>.emit(
    value: SharedLedgerReportUiAction.OnRangeTypeChanged,
    model: SharedLedgerReportViewModel
) = emit(
    model.updateWithRangeType(
        value.info,
        value.type,
        value.customStartDate,
        value.customEndDate
    )
)
