/*
 * Turns each load-expense-categories action from the source flow into the view model's expense
 * category list, fetched anew for every action and emitted downstream; each collect call starts a
 * new collection of the source.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapExpenseCategoriesFlow(
    private val flow: Flow<UiAction.LoadExpenseCategories>,
    private val model: InvoiceToBookkeepViewModel
): Flow<List<CategorySecondary>> {
    override suspend fun collect(collector: FlowCollector<List<CategorySecondary>>) {
        flow.collect(MapExpenseCategoriesCollector(collector, model))
    }
}
