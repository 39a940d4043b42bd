/*
 * Passes only Initialize actions on to the downstream collector; every other value is dropped
 * without error.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class InitializeFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeUiAction.Initialize) {
            downstream.emit(value)
        }
    }
}
