/*
 * Casts each upstream value to a date-detail sort action and emits its descending flag downstream.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ReportViewModelSpecialMap8Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value type throws ClassCastException and ends the collection.
        val action = value as ReportUiAction.OnDateDetailSortChanged
        val resultValue = action.isSortDESC
        collector.emit(resultValue)
    }
}
