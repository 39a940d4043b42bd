/*
 * Adapts a downstream collector so it can receive database pie-chart rows: each incoming list is
 * converted element by element and forwarded to the wrapped collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.FlowCollector

class ReportPieChartCollector(
    private val collector: FlowCollector<List<ReportPieChartResource>>
) : FlowCollector<List<BookkeepAsReportPieChartResource>> {
    override suspend fun emit(value: List<BookkeepAsReportPieChartResource>) {
        // Order and size are kept, and this call suspends until the wrapped collector has handled
        // the list.
        collector.emit(value.map {
            it.asExternalModel()
        })
    }
}
