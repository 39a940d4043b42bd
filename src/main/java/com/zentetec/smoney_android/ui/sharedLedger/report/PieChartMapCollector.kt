/*
 * Accepts chart types and passes each one downstream as a pie-chart UI resource, filled in with
 * the amount type, date info, category keys, total and empty flag set at construction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class PieChartMapCollector(
    val collector: FlowCollector<SharedLedgerReportPieChartUIResource>,
    val amountType: AmountType,
    val reportDateInfo: ReportDateInfo,
    val categories: List<BarChartKey>,
    val total: Double,
    val empty: Boolean
) : FlowCollector<ChartType> {

    override suspend fun emit(value: ChartType) {
        collector.emit(
            SharedLedgerReportPieChartUIResource(
                amountType,
                value,
                reportDateInfo,
                categories,
                total,
                empty
            )
        )
    }
}
