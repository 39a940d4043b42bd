/*
 * Maps an untyped flow of memo-change actions to the memo text each one carries, emitting one
 * value per action.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemoFlow(private val flow: Flow<Any?>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>)
    = flow.collect(collector = Collector(collector))

    class Collector(private val collector: FlowCollector<String?>): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null upstream value passes through as a null memo instead of throwing.
            val action = value as BookkeepUiAction.ChangeMemo?
            collector.emit(action?.memo)
        }
    }
}
