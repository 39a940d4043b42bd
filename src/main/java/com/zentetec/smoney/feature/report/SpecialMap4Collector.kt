/*
 * Recomputes date info through the model for each OnRangeTypeChanged action and emits the returned
 * ReportDateInfo.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap4Collector(
    private val collector: FlowCollector<ReportDateInfo>,
    private val model: ReportViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes the info, the range type and the custom start and end dates in that order. The
        // first cast smart-casts value for the later fields.
        model.updateWithRangeType(
            (value as ReportUiAction.OnRangeTypeChanged).info,
            value.type,
            value.customStartDate,
            value.customEndDate,
        ).also { collector.emit(it) }
    }
}
