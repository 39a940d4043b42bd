/*
 * Emits true when a value, truncated to Int, is below the previous value held in the shared ref,
 * then stores it there.
 */
package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DecreasingCollector(
    val collector: FlowCollector<Boolean>,
    val ref: Ref.IntRef,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val intValue = value.toInt()
        val isDecreasing = intValue < ref.element
        ref.element = intValue
        collector.emit(isDecreasing)
    }
}
