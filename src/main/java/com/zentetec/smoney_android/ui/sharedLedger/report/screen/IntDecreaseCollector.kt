package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IntDecreaseCollector(
    private val collector: FlowCollector<Boolean>,
    private val previous: Ref.IntRef,
) : FlowCollector<Int> {
    // Emits whether the value dropped below the previously seen one.
    override suspend fun emit(value: Int) {
        // Equal values emit false. With previous 5, an incoming 3 emits true and stores 3.
        val decreased = value < previous.element
        previous.element = value

        collector.emit(decreased)
    }
}
