/*
 * Narrows a stream of UI actions to load-expense-categories requests: each collect call starts a
 * new collection of the source flow through a fresh filtering collector.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterLoadCategoriesFlow(private val flow: Flow<UiAction>): Flow<UiAction.LoadExpenseCategories> {
    override suspend fun collect(collector: FlowCollector<UiAction.LoadExpenseCategories>) {
        flow.collect(FilterLoadCategoriesCollector(collector))
    }
}
