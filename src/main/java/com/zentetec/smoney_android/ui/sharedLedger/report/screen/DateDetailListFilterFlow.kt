package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that lets only the true values of [flow] through.
 */
class DateDetailListFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects flow once, through a new filter around the collector.
        flow.collect(DateDetailListFilterCollector(collector))
    }
}
