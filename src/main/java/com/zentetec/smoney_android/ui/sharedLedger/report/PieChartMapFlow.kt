/*
 * Turns a flow of chart types into a flow of pie-chart UI resources whose other fields stay as set
 * at construction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartMapFlow(
    val flow: Flow<ChartType>,
    val amountType: AmountType,
    val reportDateInfo: ReportDateInfo,
    val categories: List<BarChartKey>,
    val total: Double,
    val empty: Boolean
) : Flow<SharedLedgerReportPieChartUIResource> {

    override suspend fun collect(collector: FlowCollector<SharedLedgerReportPieChartUIResource>) {
        // Each collection collects the source flow again through a new adapter, so every chart
        // type reaches the caller as one resource, in source order.
        flow.collect(
            PieChartMapCollector(
                collector,
                amountType,
                reportDateInfo,
                categories,
                total,
                empty
            )
        )
    }
}
