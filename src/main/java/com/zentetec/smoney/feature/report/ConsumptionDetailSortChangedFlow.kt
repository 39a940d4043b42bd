/*
 * Filters report UI actions down to consumption-detail sort changes, so a collector receives that
 * single action type while all other actions are discarded.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumptionDetailSortChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnConsumptionDetailSortChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnConsumptionDetailSortChanged>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<ReportUiAction.OnConsumptionDetailSortChanged>
    ) : FlowCollector<ReportUiAction> {
        /**
         * Runs once per upstream action; the downstream emit runs inline, so slow handling
         * suspends upstream.
         */
        override suspend fun emit(value: ReportUiAction) {
            if (value is ReportUiAction.OnConsumptionDetailSortChanged) {
                collector.emit(value)
            }
        }
    }
}
