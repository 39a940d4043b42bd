/*
 * Passes a value to the downstream collector only when it is a BookkeepUiAction.LoadBySmartMemoId,
 * and ignores every other value reaching emit.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class LoadBySmartMemoIdCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.LoadBySmartMemoId -> downstream.emit(value as T)
        }
    }
}
