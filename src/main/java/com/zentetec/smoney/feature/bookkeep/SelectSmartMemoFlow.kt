/*
 * Keeps only SelectSmartMemo actions from the upstream UI action flow, whatever their type. The
 * expense and income filters also check the type. Each collection re-collects the upstream and
 * forwards matches in order.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectSmartMemoFlow(private val otherFlow: Flow<BookkeepUiAction>) : Flow<BookkeepUiAction> {

    override suspend fun collect(collector: FlowCollector<BookkeepUiAction>) {
        otherFlow.collect(Collector(collector))
    }

    private class Collector<T>(private val innerCollector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value !is BookkeepUiAction.SelectSmartMemo) return
            innerCollector.emit(value)
        }
    }
}
