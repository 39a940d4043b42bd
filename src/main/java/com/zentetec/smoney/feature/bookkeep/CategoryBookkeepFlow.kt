/*
 * Adapts a flow of load-by-secondary-category actions into a flow of optional Bookkeep values.
 * CategoryBookkeepCollector resolves each action using the given view model.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryBookkeepFlow(
    private val flow: Flow<BookkeepUiAction.LoadByCategorySecondaryId>,
    private val model: BookkeepViewModel,
) : Flow<Bookkeep?> {
    override suspend fun collect(collector: FlowCollector<Bookkeep?>) =
        flow.collect(CategoryBookkeepCollector(collector, model))
}
