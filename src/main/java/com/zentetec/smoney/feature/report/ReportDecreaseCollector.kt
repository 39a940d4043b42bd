package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDecreaseCollector(
    private val downstream: FlowCollector<Boolean>,
    private val previous: Ref.IntRef
) : FlowCollector<Int> {

    // Emits whether the value dropped below the previously seen one.
    override suspend fun emit(value: Int) {
        // Equal values count as no decrease.
        val decreased = value < previous.element
        // Stored before emitting, so it holds even if downstream throws; 5 then 3 emits true.
        previous.element = value
        downstream.emit(decreased)
    }
}
