package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects the wrapped flow through ReportPieChartMapCollector; no values are
 * shared between collectors.
 */
class ReportPieChartResourceFlow(
    private val flow: Flow<*>
) : Flow<List<ReportPieChartResource>> {
    override suspend fun collect(collector: FlowCollector<List<ReportPieChartResource>>) {
        flow.collect(ReportPieChartMapCollector(collector))
    }
}
