/*
 * Forwards a value to the downstream collector only when it is a
 * BookkeepUiAction.ToggleBookkeepType, and drops all other values reaching emit.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class ToggleBookkeepTypeCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.ToggleBookkeepType -> downstream.emit(value as T)
        }
    }
}
