/*
 * Forwards just the SelectedCategory actions from the upstream bookkeeping UI action flow, in
 * their original order, and silently drops every other action. Collecting this flow collects the
 * upstream through a private wrapper collector.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCategoryFlow(
    private val otherFlow: Flow<BookkeepUiAction>
) : Flow<BookkeepUiAction> {

    override suspend fun collect(collector: FlowCollector<BookkeepUiAction>) {
        otherFlow.collect(Collector(collector))
    }

    private class Collector<T>(private val innerCollector: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value !is BookkeepUiAction.SelectedCategory)
                return
            innerCollector.emit(value)
        }
    }
}
