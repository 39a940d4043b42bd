package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call emits one newly built default BookkeepData to the collector.
 */
class DefaultStateFlowLambda {
    // Starts the flow with an empty state
    suspend operator fun invoke(it: FlowCollector<BookkeepData>) = it.emit(BookkeepData())
}
