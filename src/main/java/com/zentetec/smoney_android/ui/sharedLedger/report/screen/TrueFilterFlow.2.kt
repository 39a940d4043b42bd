package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    /**
     * An all-false source emits nothing, and collect still completes when the source does.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrueFilterCollector(collector))
    }
}
