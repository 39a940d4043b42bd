/*
 * Lets only SelectedDate actions through from the upstream bookkeeping UI action flow, in order.
 * Each collect call re-collects the upstream through a wrapping collector, and the emitted items
 * stay typed as BookkeepUiAction.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedDateFlow(private val otherFlow: Flow<BookkeepUiAction>) : Flow<BookkeepUiAction> {

    override suspend fun collect(collector: FlowCollector<BookkeepUiAction>) {
        otherFlow.collect(Collector(collector))
    }

    private class Collector<T>(private val innerCollector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value !is BookkeepUiAction.SelectedDate) return
            innerCollector.emit(value)
        }
    }
}
