/*
 * Receives lists of BookkeepAsReportBarChartResource rows, converts each row to
 * ReportBarChartResource with asExternalModel, and emits the resulting list to the wrapped
 * downstream collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.FlowCollector

internal class ReportBarChartCollector(
    private val downstream: FlowCollector<List<ReportBarChartResource>>
) : FlowCollector<List<BookkeepAsReportBarChartResource>> {
    override suspend fun emit(value: List<BookkeepAsReportBarChartResource>) {
        // map builds a new list of the same size and order, so an empty list is passed downstream
        // as empty.
        downstream.emit(value.map { it.asExternalModel() })
    }
}
