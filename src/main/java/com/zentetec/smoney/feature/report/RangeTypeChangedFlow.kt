/*
 * Filters report UI actions to range-type changes, forwarding each match unchanged to the
 * downstream collector and ignoring everything else.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RangeTypeChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnRangeTypeChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnRangeTypeChanged>) {
        flow.collect(Collector<ReportUiAction>(collector))
    }

    private class Collector<T>(
        private val collector: FlowCollector<ReportUiAction.OnRangeTypeChanged>
    ) : FlowCollector<ReportUiAction> {
        /**
         * Matches reach downstream with no buffering or deduplication, so repeated identical
         * changes each arrive.
         */
        override suspend fun emit(value: ReportUiAction) {
            if (value is ReportUiAction.OnRangeTypeChanged) {
                collector.emit(value)
            }
        }
    }
}
