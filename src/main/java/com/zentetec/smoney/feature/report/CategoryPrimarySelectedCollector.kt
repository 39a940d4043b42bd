/*
 * Passes on only OnCategoryPrimaryItemSelected actions and silently drops every other value,
 * including null.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class CategoryPrimarySelectedCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReportUiAction.OnCategoryPrimaryItemSelected) {
            collector.emit(value)
        }
    }
}
