/*
 * Adapts a flow of load-by-smart-memo actions into a flow of optional Bookkeep values.
 * SmartMemoBookkeepCollector resolves each action through the given view model.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartMemoBookkeepFlow(
    private val flow: Flow<BookkeepUiAction.LoadBySmartMemoId>,
    private val model: BookkeepViewModel,
) : Flow<Bookkeep?> {
    override suspend fun collect(collector: FlowCollector<Bookkeep?>) =
        flow.collect(SmartMemoBookkeepCollector(collector, model))
}
