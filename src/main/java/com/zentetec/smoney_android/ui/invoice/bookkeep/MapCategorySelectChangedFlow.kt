/*
 * Adapts an action flow into category-and-selection pairs: each collect call collects the source
 * again with a new MapCategorySelectChangedCollector bound to the given view model.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapCategorySelectChangedFlow(
    private val source: Flow<UiAction>,
    private val viewModel: InvoiceToBookkeepViewModel
) : Flow<Pair<CategorySecondary?, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<CategorySecondary?, Boolean>>) =
        source.collect(MapCategorySelectChangedCollector(collector, viewModel))
}
