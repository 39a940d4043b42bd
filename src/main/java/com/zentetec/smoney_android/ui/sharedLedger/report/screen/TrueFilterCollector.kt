/*
 * Passes only true values downstream and drops every false one, so the downstream collector sees
 * only true emissions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterCollector(collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(isVisible: Boolean) {
        if (isVisible)
            collector.emit(isVisible)
    }

    private val collector: FlowCollector<Boolean> = collector
}
