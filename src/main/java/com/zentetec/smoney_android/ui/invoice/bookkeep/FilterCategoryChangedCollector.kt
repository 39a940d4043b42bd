/*
 * Forwards only category-selection-changed actions to the wrapped collector and drops every other
 * action, so downstream code receives just that one action type.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCategoryChangedCollector(private val collector: FlowCollector<UiAction.CategorySelectChanged>): FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is UiAction.CategorySelectChanged) {
            collector.emit(value)
        }
    }
}
