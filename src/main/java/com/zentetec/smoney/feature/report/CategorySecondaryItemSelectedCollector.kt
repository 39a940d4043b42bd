/*
 * Forwards only secondary-category selection actions from a nullable action stream to the wrapped
 * collector, unchanged.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class CategorySecondaryItemSelectedCollector(
    private val collector: FlowCollector<ReportUiAction.OnCategorySecondaryItemSelected>
) : FlowCollector<ReportUiAction?> {
    override suspend fun emit(value: ReportUiAction?) {
        // Nulls and every other action type are dropped.
        if (value is ReportUiAction.OnCategorySecondaryItemSelected) {
            collector.emit(value)
        }
    }
}
