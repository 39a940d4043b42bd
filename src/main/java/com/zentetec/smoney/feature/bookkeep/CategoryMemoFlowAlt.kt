/*
 * Presents an untyped upstream flow as BookkeepData; each collection starts a fresh upstream
 * collection whose values pass through CategoryMemoCollectorAlt for one secondary category.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMemoFlowAlt(
    private val flow: Flow<Any?>,
    private val secondary: CategorySecondary,
    private val model: BookkeepViewModel
) : Flow<BookkeepData> {
    override suspend fun collect(collector: FlowCollector<BookkeepData>) {
        flow.collect(CategoryMemoCollectorAlt(collector, secondary, model))
    }
}
