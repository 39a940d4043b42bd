/*
 * Passes only BookkeepUiAction.ChangeAmount values on to the wrapped collector and silently drops
 * every other value.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeAmountFilter(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is BookkeepUiAction.ChangeAmount) {
            collector.emit(value)
        }
    }
}
