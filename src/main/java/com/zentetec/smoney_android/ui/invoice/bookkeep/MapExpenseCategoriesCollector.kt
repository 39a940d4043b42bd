package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each [UiAction.LoadExpenseCategories] action to the expense categories list
 */
internal class MapExpenseCategoriesCollector(
    private val collector: FlowCollector<List<CategorySecondary>>,
    private val model: InvoiceToBookkeepViewModel
): FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        // Precondition: upstream sends only LoadExpenseCategories; any other action throws
        // ClassCastException here.
        val value = value as UiAction.LoadExpenseCategories
        // Categories are fetched anew for every action.
        collector.emit(model.getExpenseCategories())
    }
}
