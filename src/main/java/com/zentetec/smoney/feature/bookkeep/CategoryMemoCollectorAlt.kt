/*
 * Emits, for each upstream value, a BookkeepData that pairs the given secondary category with the
 * smart memos returned by the view model.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector

class CategoryMemoCollectorAlt(
    private val collector: FlowCollector<BookkeepData>,
    private val secondary: CategorySecondary,
    private val model: BookkeepViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only the List type, not its elements.
        collector.emit(BookkeepData(secondaryCategory = secondary, smartMemos = model.addDefaultSmartMemo(value as List<BookkeepSmartMemo>, secondary)))
    }
}
