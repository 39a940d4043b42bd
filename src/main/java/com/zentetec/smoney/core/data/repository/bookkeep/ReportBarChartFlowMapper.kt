/*
 * Wraps a flow of BookkeepAsReportBarChartResource lists as a flow of ReportBarChartResource
 * lists. Collecting it collects upstream through a new ReportBarChartCollector, converting each
 * list as it is emitted.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportBarChartFlowMapper(
    private val upstream: Flow<List<BookkeepAsReportBarChartResource>>
) : Flow<List<ReportBarChartResource>> {
    override suspend fun collect(collector: FlowCollector<List<ReportBarChartResource>>) {
        upstream.collect(ReportBarChartCollector(collector))
    }
}
