/*
 * Answers any failure by emitting one empty list of line chart resources to the given collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.report.ReportLineChartResource
import kotlinx.coroutines.flow.FlowCollector

object ReportLineChartErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportLineChartResource>>,
        e: Throwable
    ) {
        // The throwable is dropped without being rethrown.
        collector.emit(emptyList())
    }
}
