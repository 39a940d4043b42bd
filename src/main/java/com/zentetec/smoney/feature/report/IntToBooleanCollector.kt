/*
 * Forwards true for each number whose Int value is zero, otherwise false; for example, 0.7 gives
 * true.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class IntToBooleanCollector(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        collector.emit(value.toInt() == 0)
    }
}
