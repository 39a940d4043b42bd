/*
 * Turns a number flow into one that reports drops from the previous value, and reuses the same ref
 * across every collection.
 */
package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecreasingFlow(
    val flow: Flow<Number>,
    val ref: Ref.IntRef,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DecreasingCollector(collector, ref))
    }
}
