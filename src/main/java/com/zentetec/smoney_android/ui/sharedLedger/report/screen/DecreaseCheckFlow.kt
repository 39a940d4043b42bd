/*
 * Exposes an Int flow as a Boolean flow of decreases. Each collect builds a new
 * DecreaseCheckCollector, but all of them share one ref, so the last value carries over between
 * collections.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DecreaseCheckFlow(source: Flow<Int>, ref: Ref.IntRef) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DecreaseCheckCollector(
                collector,
                ref
            )
        )
    }

    private val source: Flow<Int> = source
    private val ref: Ref.IntRef = ref
}
