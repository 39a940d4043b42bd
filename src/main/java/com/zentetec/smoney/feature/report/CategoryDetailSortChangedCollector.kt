/*
 * Forwards only category-detail sort-change actions from a nullable action stream to the wrapped
 * collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailSortChangedCollector(
    private val collector: FlowCollector<ReportUiAction.OnCategoryDetailSortChanged>
) : FlowCollector<ReportUiAction?> {
    override suspend fun emit(value: ReportUiAction?) {
        // Nulls and all other action types are dropped.
        if (value is ReportUiAction.OnCategoryDetailSortChanged) {
            collector.emit(value)
        }
    }
}
