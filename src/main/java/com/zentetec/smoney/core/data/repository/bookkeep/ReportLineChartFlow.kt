/*
 * Turns each list of line-chart rows from origin into model-layer chart entries, lazily and once
 * per collection, passing the same constructor value to every row's conversion.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsReportLineChartResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportLineChartFlow(
    private val origin: Flow<List<BookkeepAsReportLineChartResource>>,
    private val bookTimeInSec: Int
) : Flow<List<ReportLineChartResource>> {
    override suspend fun collect(collector: FlowCollector<List<ReportLineChartResource>>) {
        // Every emission is converted in full before it is emitted, keeping order and size; an
        // empty upstream list yields an empty emission.
        origin.collect { value ->
            collector.emit(value.map {
                // bookTimeInSec is fixed at construction, so all rows in all emissions share one
                // value.
                it.asExternalModel(bookTimeInSec)
            })
        }
    }
}
