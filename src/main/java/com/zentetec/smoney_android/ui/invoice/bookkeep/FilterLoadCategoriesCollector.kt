/*
 * Forwards only load-expense-categories actions to the wrapped collector and drops every other
 * action, so downstream code receives just that one action type.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class FilterLoadCategoriesCollector(private val collector: FlowCollector<UiAction.LoadExpenseCategories>): FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is UiAction.LoadExpenseCategories) {
            collector.emit(value)
        }
    }
}
