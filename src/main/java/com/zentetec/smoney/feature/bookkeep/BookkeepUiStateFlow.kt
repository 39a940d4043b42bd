/*
 * Wraps a tuple flow so that collecting it passes each upstream tuple through
 * BookkeepUiStateCollector, giving one BookkeepUiState per tuple.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepUiStateFlow(
    private val flow: Flow<Quintuple<Bookkeep?, BookkeepData, BookkeepData, Int, String?>>,
) : Flow<BookkeepUiState> {
    override suspend fun collect(collector: FlowCollector<BookkeepUiState>) =
        flow.collect(BookkeepUiStateCollector(collector))
}
