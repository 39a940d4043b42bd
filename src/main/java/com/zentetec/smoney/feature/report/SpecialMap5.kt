/*
 * Narrows an untyped upstream of chart-type actions to a flow of ChartType by wrapping the
 * downstream collector in SpecialMap5Collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap5(
    private val upstream: Flow<*>,
) : Flow<ChartType> {
    override suspend fun collect(collector: FlowCollector<ChartType>) {
        upstream.collect(SpecialMap5Collector(collector) as FlowCollector<Any?>)
    }
}
