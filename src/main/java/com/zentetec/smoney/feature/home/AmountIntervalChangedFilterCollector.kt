/*
 * Forwards to the wrapped downstream collector only actions that are
 * OnPieChartAmountIntervalChanged, silently dropping every other emitted value.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class AmountIntervalChangedFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeUiAction.OnPieChartAmountIntervalChanged) {
            downstream.emit(value)
        }
    }
}
