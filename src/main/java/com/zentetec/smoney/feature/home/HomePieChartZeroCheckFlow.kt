/*
 * Turns an Int flow into a Boolean flow reporting whether each value is zero, building a new
 * collector per collect.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartZeroCheckFlow(
    private val flow: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HomePieChartZeroCheckCollector(collector))
    }
}
