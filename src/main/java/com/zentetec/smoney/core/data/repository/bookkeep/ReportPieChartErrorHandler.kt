/*
 * Answers any failure by emitting one empty list of pie chart resources to the given collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.FlowCollector

object ReportPieChartErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportPieChartResource>>,
        e: Throwable
    ) {
        // The throwable is neither inspected nor rethrown.
        collector.emit(emptyList())
    }
}
