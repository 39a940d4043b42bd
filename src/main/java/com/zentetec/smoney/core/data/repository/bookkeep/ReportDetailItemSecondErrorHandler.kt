/*
 * Answers any failure by emitting one empty list of report detail items to the given collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.FlowCollector

object ReportDetailItemSecondErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportDetailItemResource>>,
        e: Throwable
    ) {
        // The throwable goes unread and is not rethrown here.
        collector.emit(emptyList())
    }
}
