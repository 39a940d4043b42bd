/*
 * Narrows report UI actions to chart-type changes: upstream is collected through a filtering
 * wrapper that forwards only those actions to the downstream collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChartTypeChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnChartTypeChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnChartTypeChanged>) {
        flow.collect(Collector<Any>(collector))
    }

    private class Collector<T>(
        private val collector: FlowCollector<ReportUiAction.OnChartTypeChanged>
    ) : FlowCollector<ReportUiAction> {
        override suspend fun emit(value: ReportUiAction) {
            // Smart cast keeps the narrower type; any other action returns without emitting.
            if (value is ReportUiAction.OnChartTypeChanged) {
                collector.emit(value)
            }
        }
    }
}
