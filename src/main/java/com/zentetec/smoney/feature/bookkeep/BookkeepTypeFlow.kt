/*
 * Maps an untyped flow of toggle actions, one for one, to the bookkeep type each action carries.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggledBookkeepTypeFlow(private val flow: Flow<Any?>): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>)
    = flow.collect(collector = Collector(collector))

    class Collector(private val collector: FlowCollector<Int?>): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, including null, makes this cast throw and ends collection.
            val action = value as BookkeepUiAction.ToggleBookkeepType
            collector.emit(action.type)
        }
    }
}
