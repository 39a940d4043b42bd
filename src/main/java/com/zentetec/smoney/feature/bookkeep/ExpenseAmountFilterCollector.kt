/*
 * Forwards amount-change actions to the wrapped collector only when their type equals the expense
 * type.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction.ChangeAmount
import kotlinx.coroutines.flow.FlowCollector

class ExpenseAmountFilterCollector(
    private val collector: FlowCollector<ChangeAmount>
): FlowCollector<ChangeAmount> {
    override suspend fun emit(value: ChangeAmount) {
        // Any other type is dropped, and emit returns without calling the wrapped collector.
        if (value.type == BookkeepTypeValue.EXPENSE.type) {
            collector.emit(value)
        }
    }
}
