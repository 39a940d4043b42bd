/*
 * Narrows a stream of bookkeeping UI actions to smart-memo selections whose type is the income
 * value. Each collect call collects the upstream flow again through a private wrapping collector,
 * which forwards matches in the order they arrive.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomeSmartMemoFilterFlow(
    private val otherFlow: Flow<BookkeepUiAction>
) : Flow<BookkeepUiAction.SelectSmartMemo> {

    override suspend fun collect(collector: FlowCollector<BookkeepUiAction.SelectSmartMemo>) {
        otherFlow.collect(Collector(collector))
    }

    private class Collector(
        private val innerCollector: FlowCollector<BookkeepUiAction.SelectSmartMemo>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val action = value as? BookkeepUiAction.SelectSmartMemo ?: return
            // Selections carrying any other type value are dropped here.
            if (action.type == BookkeepTypeValue.INCOME.type) {
                innerCollector.emit(action)
            }
        }
    }
}
