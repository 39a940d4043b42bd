/*
 * Performs the same merge as BookkeepDataFlow: each upstream tuple becomes one bookkeep data copy
 * with memo, categories and selected smart memo set.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepDataWithSelectionFlow(
    private val flow: Flow<Any?>
) : Flow<BookkeepData> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<BookkeepData>) {
        flow.collect { value ->
            val (selectAction, memo, data, categories) =
                value as Quadruple<BookkeepUiAction.SelectSmartMemo?, String?, BookkeepData, List<Nothing>>
            // The id map is rebuilt on every emission; a missing id leaves selectedMemo null.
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
