/*
 * Wraps a Boolean source flow so each collect subscribes to it through
 * ScrollTriggerFilterCollector, letting only true values reach the caller.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollTriggerFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ScrollTriggerFilterCollector(
                collector,
            ),
        )
    }
}
