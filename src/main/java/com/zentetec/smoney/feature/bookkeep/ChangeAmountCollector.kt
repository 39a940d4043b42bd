/*
 * Forwards a value to the downstream collector only when it is a BookkeepUiAction.ChangeAmount,
 * and drops every other value without effect.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

class ChangeAmountCollector<in T: R, R: Any>(private val downstream: FlowCollector<T>): FlowCollector<R> {
    override suspend fun emit(value: R) {
        when (value) {
            is BookkeepUiAction.ChangeAmount -> downstream.emit(value as T)
        }
    }
}
