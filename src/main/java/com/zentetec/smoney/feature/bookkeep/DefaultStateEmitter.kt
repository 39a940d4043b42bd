package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call emits one freshly built default BookkeepData to the collector.
 */
class DefaultStateEmitter {
    // Starts the flow with an empty state
    suspend operator fun invoke(it: FlowCollector<BookkeepData>) = it.emit(BookkeepData())
}
