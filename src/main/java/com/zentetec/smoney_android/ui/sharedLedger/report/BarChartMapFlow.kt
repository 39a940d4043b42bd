/*
 * Turns a flow of chart types into a flow of bar-chart UI resources whose other fields stay as set
 * at construction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BarChartMapFlow(
    val flow: Flow<ChartType>,
    val amountType: AmountType,
    val reportDateInfo: ReportDateInfo,
    val sortedAmounts: SortedMap<BarChartKey, BarChartAmountDetail>,
    val empty: Boolean
) : Flow<SharedLedgerReportBarChartUIResource> {

    override suspend fun collect(collector: FlowCollector<SharedLedgerReportBarChartUIResource>) {
        // Each collection collects the source flow again through a new adapter, so every chart
        // type reaches the caller as one resource, in source order.
        flow.collect(
            BarChartMapCollector(
                collector,
                amountType,
                reportDateInfo,
                sortedAmounts,
                empty
            )
        )
    }
}
