/*
 * Wraps an upstream quadruple flow as a flow of line-chart UI resources. Each downstream collect
 * runs the upstream once through a new LineChartCollector, so every collector triggers its own
 * repository queries.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LineChartFlow(
    private val flow: Flow<Quadruple<Map<String, Boolean>?, Pair<*, *>, ReportDateInfo, Boolean>>,
    private val viewModel: SharedLedgerReportViewModel
) : Flow<SharedLedgerReportLineChartUIResource> {

    override suspend fun collect(collector: FlowCollector<SharedLedgerReportLineChartUIResource>) {
        flow.collect(
            collector = LineChartCollector(collector = collector, viewModel = viewModel)
        )
    }
}
