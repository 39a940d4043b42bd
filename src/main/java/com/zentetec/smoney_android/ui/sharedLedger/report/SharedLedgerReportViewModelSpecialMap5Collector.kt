/*
 * Emits the ReportDateInfo that the view model derives from a date-range action's info and
 * isPrevious flag.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ReportDateInfo>.emit(
    value: SharedLedgerReportUiAction.OnDateRangeChanged,
    model: SharedLedgerReportViewModel
) = emit(model.updateWithDateRange(value.info, value.isPrevious))
