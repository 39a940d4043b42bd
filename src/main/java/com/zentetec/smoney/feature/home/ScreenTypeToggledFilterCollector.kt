/*
 * Forwards only OnScreenTypeToggled actions to the downstream collector and ignores all other
 * values.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ScreenTypeToggledFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeUiAction.OnScreenTypeToggled) {
            downstream.emit(value)
        }
    }
}
