/*
 * Hands only BookkeepUiAction.ChangeMemo values to the wrapped collector; each other value is
 * discarded.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeMemoFilter2(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is BookkeepUiAction.ChangeMemo) {
            collector.emit(value)
        }
    }
}
