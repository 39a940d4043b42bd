/*
 * Passes only date-range change actions from a report UI action stream to the collector, keeping
 * their order and dropping other actions.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateRangeChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnDateRangeChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnDateRangeChanged>) {
        flow.collect(Collector<ReportUiAction>(collector))
    }

    private class Collector<T>(
        private val collector: FlowCollector<ReportUiAction.OnDateRangeChanged>
    ) : FlowCollector<ReportUiAction> {
        override suspend fun emit(value: ReportUiAction) {
            if (value is ReportUiAction.OnDateRangeChanged) {
                // Exceptions or cancellation thrown here propagate back through the upstream
                // collect call.
                collector.emit(value)
            }
        }
    }
}
