/*
 * Adapts an untyped upstream flow into a flow of ReportDetailBottomSheetUIState.Shown by passing
 * each upstream value to a SpecialMap10Collector that holds the downstream collector and the
 * model.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap10(
    private val upstream: Flow<*>,
    private val model: ReportViewModel,
) : Flow<ReportDetailBottomSheetUIState.Shown> {
    override suspend fun collect(collector: FlowCollector<ReportDetailBottomSheetUIState.Shown>) {
        upstream.collect(SpecialMap10Collector(collector, model) as FlowCollector<Any?>)
    }
}
