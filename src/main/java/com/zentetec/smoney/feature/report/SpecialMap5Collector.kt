/*
 * Emits the type of each OnChartTypeChanged action. Any other value throws ClassCastException and
 * stops collection.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap5Collector(private val collector: FlowCollector<ChartType>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        collector.emit((value as ReportUiAction.OnChartTypeChanged).type)
}
