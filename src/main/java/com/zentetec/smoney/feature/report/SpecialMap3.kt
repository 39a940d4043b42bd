/*
 * Turns an untyped upstream of date-range actions into ReportDateInfo values that the view model
 * computes, using a new SpecialMap3Collector for each collect call.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap3(
    private val upstream: Flow<*>,
    private val model: ReportViewModel,
) : Flow<ReportDateInfo> {
    override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
        upstream.collect(SpecialMap3Collector(collector, model) as FlowCollector<Any?>)
    }
}
