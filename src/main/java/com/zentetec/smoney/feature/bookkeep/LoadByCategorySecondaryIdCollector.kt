/*
 * Passes a value to the downstream collector only when it is a
 * BookkeepUiAction.LoadByCategorySecondaryId, and discards anything else reaching emit.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class LoadByCategorySecondaryIdCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.LoadByCategorySecondaryId -> downstream.emit(value as T)
        }
    }
}
