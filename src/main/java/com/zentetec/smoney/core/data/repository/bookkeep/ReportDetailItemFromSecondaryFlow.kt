/*
 * Turns each list emitted by origin into a list of model-layer report items; nothing runs until
 * collect is called, and each collection subscribes to origin anew.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportDetailItemResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportDetailItemFromSecondaryFlow(
    private val origin: Flow<List<BookkeepAsReportDetailItemResource>>
) : Flow<List<ReportDetailItemResource>> {
    override suspend fun collect(collector: FlowCollector<List<ReportDetailItemResource>>) {
        // Mapping keeps order and size, so an empty list is emitted as an empty list; emit
        // suspends until downstream has handled it.
        origin.collect { value ->
            collector.emit(value.map { it.asExternalModel() })
        }
    }
}
