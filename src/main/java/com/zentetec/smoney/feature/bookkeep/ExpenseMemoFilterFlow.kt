/*
 * Wraps a memo-change flow so that each collection passes through an expense-only filter.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction.ChangeMemo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseMemoFilterFlow(
    private val flow: Flow<ChangeMemo>
): Flow<ChangeMemo> {
    override suspend fun collect(collector: FlowCollector<ChangeMemo>) {
        // Each collect call starts one collection of the upstream flow and wraps that call's
        // collector in a new filter.
        flow.collect(ExpenseMemoFilterCollector(collector))
    }
}
