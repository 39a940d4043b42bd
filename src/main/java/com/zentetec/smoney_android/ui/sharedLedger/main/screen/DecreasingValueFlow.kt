package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits true whenever a value is smaller than the one before it
class DecreasingValueFlow(
    private val size: Flow<Int>,
    private val lastSize: Ref.IntRef
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The first value is compared against the initial value held in lastSize. Emits false too.
        // Example: 5 then 3 gives true.
        size.collect { value ->
            val decreased = value < lastSize.element
            // Store the value even when it did not decrease so the next one is compared against
            // it.
            lastSize.element = value
            collector.emit(decreased)
        }
    }

}
