/*
 * Maps each Int to whether it equals zero, so 0 gives true and 3 gives false.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HomePieChartZeroCheckCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value == 0)
    }
}
