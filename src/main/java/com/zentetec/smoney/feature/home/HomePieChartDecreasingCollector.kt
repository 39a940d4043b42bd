/*
 * Maps each Int to whether it is below the value before it, storing each value into the shared
 * IntRef.
 */
package com.zentetec.smoney.feature.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartDecreasingCollector(
    private val collector: FlowCollector<Boolean>,
    private val previous: Ref.IntRef,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The comparison is strict, so a repeated value gives false; the first value is compared
        // with the ref's starting element.
        val decreased = value < previous.element
        previous.element = value
        collector.emit(decreased)
    }
}
