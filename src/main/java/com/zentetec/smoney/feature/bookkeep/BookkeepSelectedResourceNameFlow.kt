/*
 * Emits the resource name of each upstream selection, or null for a null value or resource.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepSelectedResourceNameFlow(
    private val flow: Flow<Any?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            // Non-null values of another type throw ClassCastException.
            collector.emit((it as BookkeepUiAction.SelectSmartMemo?)?.resource?.name)
        }
    }
}
