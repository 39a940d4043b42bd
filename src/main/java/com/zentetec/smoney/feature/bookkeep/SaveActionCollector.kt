/*
 * Forwards only BookkeepUiAction.Save values to the downstream collector, and drops every other
 * value reaching emit without effect.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class SaveActionCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.Save -> downstream.emit(value as T)
        }
    }
}
