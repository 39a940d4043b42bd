/*
 * Maps each memo-change action to its memo text, passing null through when the upstream value is
 * null.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepMemoTextFlow(
    private val flow: Flow<BookkeepUiAction.ChangeMemo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            collector.emit(it?.memo)
        }
    }
}
