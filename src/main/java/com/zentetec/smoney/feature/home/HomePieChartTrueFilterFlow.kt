/*
 * Wraps a Boolean flow so that, on each collect, only its true values reach the collector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartTrueFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HomePieChartTrueFilterCollector(collector))
    }
}
