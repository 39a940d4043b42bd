/*
 * Filters the upstream bookkeeping UI action flow down to LoadByBookkeepId actions, keeping their
 * order. The results are still typed as BookkeepUiAction. Every collect call starts a fresh
 * collection of the upstream flow.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadByBookkeepIdFlow(private val otherFlow: Flow<BookkeepUiAction>) : Flow<BookkeepUiAction> {

    override suspend fun collect(collector: FlowCollector<BookkeepUiAction>) {
        otherFlow.collect(Collector(collector))
    }

    private class Collector<T>(private val innerCollector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value !is BookkeepUiAction.LoadByBookkeepId) return
            innerCollector.emit(value)
        }
    }
}
