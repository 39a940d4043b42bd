/*
 * Asks the model for new date info for each OnDateRangeChanged action, then emits that result.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap3Collector(
    private val collector: FlowCollector<ReportDateInfo>,
    private val model: ReportViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast smart-casts value, so value.isPrevious reads the same action. A non-matching
        // value throws before the model is called.
        model.updateWithDateRange(
            (value as ReportUiAction.OnDateRangeChanged).info,
            value.isPrevious,
        ).also { collector.emit(it) }
    }
}
