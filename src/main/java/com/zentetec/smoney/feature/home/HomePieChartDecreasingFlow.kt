/*
 * Turns an Int flow into a Boolean flow that reports, per value, whether it dropped below the
 * previous one.
 */
package com.zentetec.smoney.feature.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartDecreasingFlow(
    private val flow: Flow<Int>,
    private val previous: Ref.IntRef,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect shares the same IntRef, so a later collection compares against the last
        // value an earlier one saw.
        flow.collect(HomePieChartDecreasingCollector(collector, previous))
    }
}
