/*
 * Wraps a Boolean flow so each collect runs the upstream through a fresh
 * HomePieChartBooleanFilterCollector, which passes on only true values.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HomePieChartBooleanFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) = flow.collect(HomePieChartBooleanFilterCollector(collector))
}
