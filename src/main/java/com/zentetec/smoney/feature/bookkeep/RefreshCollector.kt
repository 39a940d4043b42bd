/*
 * Forwards only BookkeepUiAction.Refresh values to the downstream collector, and emits nothing for
 * any other upstream value.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.Refresh -> downstream.emit(value as T)
        }
    }
}
