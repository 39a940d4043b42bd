/*
 * Turns each load-date action into the report's initial date range, asking the view model to
 * compute it, and emits that range downstream.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

internal class InitialDateInfoCollector<T : Any>(
    private val downstream: FlowCollector<ReportDateInfo>,
    private val viewModel: SharedLedgerReportViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream must emit only LoadDate actions; any other value makes this cast throw.
        value as SharedLedgerReportUiAction.LoadDate
        downstream.emit(
            viewModel.getInitialBookkeepDateInfo(
                dateRangeType = value.rangeType,
                date = value.date,
                startDate = value.customStartDate,
                endDate = value.customEndDate
            )
        )
    }
}
