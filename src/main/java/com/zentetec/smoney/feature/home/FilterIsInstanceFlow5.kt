/*
 * Filters an untyped flow down to OnCalendarSelectDateChanged actions by collecting it through a
 * nested collector that forwards only matching values.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow5(val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Other values return at once without emitting anything.
            if (value is HomeUiAction.OnCalendarSelectDateChanged) downstream.emit(value)
        }
    }
}
