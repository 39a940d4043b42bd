/*
 * Narrows report UI actions to detail bottom-sheet sort changes; each collect call subscribes to
 * the upstream flow anew and forwards only those actions, in arrival order.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailBottomSheetSortChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnDetailBottomSheetSortChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnDetailBottomSheetSortChanged>) {
        flow.collect(Collector<ReportUiAction.OnDetailBottomSheetSortChanged>(collector))
    }

    private class Collector<T>(
        private val collector: FlowCollector<ReportUiAction.OnDetailBottomSheetSortChanged>
    ) : FlowCollector<ReportUiAction> {
        override suspend fun emit(value: ReportUiAction) {
            // If upstream never sends this action, collection ends with nothing emitted.
            if (value is ReportUiAction.OnDetailBottomSheetSortChanged) {
                collector.emit(value)
            }
        }
    }
}
