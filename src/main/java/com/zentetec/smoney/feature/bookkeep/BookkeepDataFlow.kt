/*
 * Turns each upstream value into a copy of its bookkeep data carrying the memo text, category list
 * and selected smart memo, one emission per value, in order.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges the selected smart memo, the memo text and the list into the bookkeep data.
 */
class BookkeepDataFlow(
    private val flow: Flow<Any?>,
) : Flow<BookkeepData> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<BookkeepData>) {
        // Non-Quadruple values throw ClassCastException at the cast; erased type arguments go
        // unchecked.
        flow.collect { value ->
            val (selectAction, memo, data, categories) =
                value as Quadruple<BookkeepUiAction.SelectSmartMemo?, String?, BookkeepData, List<Nothing>>
            // Null if nothing is selected or no smart memo has that id; with duplicate ids the
            // last one wins.
            val selectedMemo = selectAction?.let { action ->
                data.smartMemos.associateBy { it.id }[action.resource.id]
            }
            collector.emit(
                data.copy(
                    memo = memo,
                    categories = categories,
                    selectedMemo = selectedMemo,
                )
            )
        }
    }
}
