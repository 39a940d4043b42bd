package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom [Flow] implementation that maps integer emissions to boolean values
 * telling whether each value is lower than the previously emitted one.
 *
 * @see [BarChartScreenMapCollector] for the mapping logic
 */
class BarChartScreenMapFlow(private val flow: Flow<Int>, private val ref: Ref.IntRef) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The same ref is shared by every collection, so a second collection compares its first
        // value with the last value the previous one saw.
        flow.collect(BarChartScreenMapCollector(collector, ref))
    }
}
