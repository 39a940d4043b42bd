package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the type of every non-null bookkeep from the source flow.
internal class BookkeepTypeFlow(private val source: Flow<Bookkeep?>) : Flow<Int> {
    /**
     * Every collect starts a new collection of source and emits inline, with no buffering or
     * context switch.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect(BookkeepTypeCollector(collector))
}
