/*
 * Wraps an amount-change flow so that each collection passes through an expense-only filter.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction.ChangeAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseAmountFilterFlow(
    private val flow: Flow<ChangeAmount>
): Flow<ChangeAmount> {
    override suspend fun collect(collector: FlowCollector<ChangeAmount>) {
        // Each collect call starts one collection of the upstream flow and wraps that call's
        // collector in a new filter.
        flow.collect(ExpenseAmountFilterCollector(collector))
    }
}
