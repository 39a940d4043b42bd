/*
 * Adapts an untyped flow into a flow of BookkeepData: each collection collects the upstream and
 * routes every value through CategoryMemoCollector for the given category.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMemoFlow(
    private val flow: Flow<Any?>,
    private val secondary: CategorySecondary,
    private val model: BookkeepViewModel
) : Flow<BookkeepData> {
    override suspend fun collect(collector: FlowCollector<BookkeepData>) {
        flow.collect(CategoryMemoCollector(collector, secondary, model))
    }
}
