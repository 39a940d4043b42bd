/*
 * Lets only OnPieChartSelectDateChanged actions reach the downstream collector; anything else
 * emitted is discarded.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class SelectDateChangedFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeUiAction.OnPieChartSelectDateChanged) {
            downstream.emit(value)
        }
    }
}
