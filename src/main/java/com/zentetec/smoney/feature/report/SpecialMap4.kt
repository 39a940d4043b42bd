/*
 * Maps an untyped upstream of range-type actions to ReportDateInfo by passing each value to a new
 * SpecialMap4Collector that consults the view model.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap4(
    private val upstream: Flow<*>,
    private val model: ReportViewModel,
) : Flow<ReportDateInfo> {
    override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
        upstream.collect(SpecialMap4Collector(collector, model) as FlowCollector<Any?>)
    }
}
