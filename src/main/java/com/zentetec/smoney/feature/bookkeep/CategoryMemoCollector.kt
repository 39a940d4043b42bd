/*
 * Wraps each upstream value as BookkeepData for one secondary category and emits it to the
 * downstream collector.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector

class CategoryMemoCollector(
    private val collector: FlowCollector<BookkeepData>,
    private val secondary: CategorySecondary,
    private val model: BookkeepViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws ClassCastException; the list's element types are not
        // checked.
        collector.emit(BookkeepData(secondaryCategory = secondary, smartMemos = model.addDefaultSmartMemo(value as List<BookkeepSmartMemo>, secondary)))
    }
}
