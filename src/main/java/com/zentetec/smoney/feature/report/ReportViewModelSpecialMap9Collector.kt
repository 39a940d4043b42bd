/*
 * Casts each upstream value to a detail bottom-sheet sort action and emits its descending flag
 * downstream.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ReportViewModelSpecialMap9Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value type throws ClassCastException and ends the collection.
        val action = value as ReportUiAction.OnDetailBottomSheetSortChanged
        val resultValue = action.isSortDESC
        collector.emit(resultValue)
    }
}
