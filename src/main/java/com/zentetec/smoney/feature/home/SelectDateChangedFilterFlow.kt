/*
 * Exposes only OnPieChartSelectDateChanged actions from the upstream flow, collecting upstream
 * anew for each collector through a SelectDateChangedFilterCollector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectDateChangedFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SelectDateChangedFilterCollector(collector))
    }
}
