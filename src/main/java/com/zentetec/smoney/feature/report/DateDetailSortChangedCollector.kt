/*
 * Forwards only date-detail sort-change actions from a nullable action stream to the wrapped
 * collector, unchanged.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class DateDetailSortChangedCollector(
    private val collector: FlowCollector<ReportUiAction.OnDateDetailSortChanged>
) : FlowCollector<ReportUiAction?> {
    override suspend fun emit(value: ReportUiAction?) {
        // Nulls and all other action types are dropped.
        if (value is ReportUiAction.OnDateDetailSortChanged) {
            collector.emit(value)
        }
    }
}
