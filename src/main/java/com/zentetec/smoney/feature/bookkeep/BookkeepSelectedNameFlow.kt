/*
 * Maps each smart-memo selection to its resource name, emitting null when there is no selection.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepSelectedNameFlow(
    private val flow: Flow<BookkeepUiAction.SelectSmartMemo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            // The safe calls also yield null when the resource is null.
            collector.emit(it?.resource?.name)
        }
    }
}
