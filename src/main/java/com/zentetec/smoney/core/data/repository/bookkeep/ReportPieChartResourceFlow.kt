package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects the wrapped flow through ReportPieChartCollector; no values are
 * shared between collectors.
 */
class ReportPieChartResourceFlow(
    private val flow: Flow<List<BookkeepAsReportPieChartResource>>
) : Flow<List<ReportPieChartResource>> {
    override suspend fun collect(collector: FlowCollector<List<ReportPieChartResource>>) {
        flow.collect(ReportPieChartCollector(collector))
    }
}
