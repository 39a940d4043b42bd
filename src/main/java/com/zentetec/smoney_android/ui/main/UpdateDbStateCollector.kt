/*
 * Passes only UiAction.UpdateDBState values to the downstream collector and drops every other
 * value.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.FlowCollector

class UpdateDbStateCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is UiAction.UpdateDBState) {
            downstream.emit(value)
        }
    }
}
