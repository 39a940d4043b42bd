/*
 * Turns each LoadByBookkeepId action from the wrapped flow into the bookkeep fetched by that id
 * through the view model's repository. It emits one result per action, and each lookup finishes
 * before the next action is handled.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class LoadBookkeepFlow(
    private val flow: Flow<Any>,
    private val viewModel: BookkeepViewModel
) : Flow<Bookkeep?> {
    override suspend fun collect(collector: FlowCollector<Bookkeep?>) {
        // Every upstream value must be a LoadByBookkeepId action; any other type makes the cast
        // throw and ends collection.
        flow.collect { uiAction ->
            val bookkeepId = (uiAction as BookkeepUiAction.LoadByBookkeepId).id
            // A failed lookup is emitted as null
            val bookkeep = viewModel.bookkeepRepository.getBookkeep(bookkeepId).getOrNull()
            collector.emit(bookkeep)
        }
    }
}
