/*
 * Answers any failure by emitting one empty list of bar chart resources to the given collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.FlowCollector

object ReportBarChartErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportBarChartResource>>,
        e: Throwable
    ) {
        // The throwable is neither inspected nor rethrown.
        collector.emit(emptyList())
    }
}
