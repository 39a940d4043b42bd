/*
 * Forwards secondary categories to the wrapped collector only when their type equals the expense
 * type.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector

class ExpenseCategoryFilterCollector(
    private val collector: FlowCollector<CategorySecondary>
): FlowCollector<CategorySecondary> {
    override suspend fun emit(value: CategorySecondary) {
        // Any other type is dropped, and emit returns without calling the wrapped collector.
        if (value.type == BookkeepTypeValue.EXPENSE.type) {
            collector.emit(value)
        }
    }
}
