/*
 * Forwards only true values to the wrapped collector; false emissions are dropped and never reach
 * it.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollTriggerFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
