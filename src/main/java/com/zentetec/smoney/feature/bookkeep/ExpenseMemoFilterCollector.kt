/*
 * Forwards memo-change actions to the wrapped collector only when their type equals the expense
 * type.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction.ChangeMemo
import kotlinx.coroutines.flow.FlowCollector

class ExpenseMemoFilterCollector(
    private val collector: FlowCollector<ChangeMemo>
): FlowCollector<ChangeMemo> {
    override suspend fun emit(value: ChangeMemo) {
        // Any other type is dropped, and emit returns without calling the wrapped collector.
        if (value.type == BookkeepTypeValue.EXPENSE.type) {
            collector.emit(value)
        }
    }
}
