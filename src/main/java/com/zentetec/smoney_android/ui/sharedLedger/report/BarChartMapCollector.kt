/*
 * Accepts chart types and passes each one downstream as a bar-chart UI resource, filled in with
 * the amount type, date info, sorted amounts and empty flag set at construction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import java.util.SortedMap
import kotlinx.coroutines.flow.FlowCollector

class BarChartMapCollector(
    val collector: FlowCollector<SharedLedgerReportBarChartUIResource>,
    val amountType: AmountType,
    val reportDateInfo: ReportDateInfo,
    val sortedAmounts: SortedMap<BarChartKey, BarChartAmountDetail>,
    val empty: Boolean
) : FlowCollector<ChartType> {

    override suspend fun emit(value: ChartType) {
        // Returns only once the downstream collector has handled the resource.
        collector.emit(
            SharedLedgerReportBarChartUIResource(
                amountType,
                value,
                reportDateInfo,
                sortedAmounts,
                empty
            )
        )
    }
}
