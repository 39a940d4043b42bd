/*
 * Turns an Int flow into a Boolean flow that tells whether each value fell below the one before.
 * The baseline lives in the shared IntRef, so it carries over between collections.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntDecreaseFlow(
    private val source: Flow<Int>,
    private val previous: Ref.IntRef,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IntDecreaseCollector(collector, previous))
    }
}
