package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that lets only the true values of the source flow through.
class LineChartBooleanFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect runs the source flow once with a fresh filter.
        flow.collect(LineChartBooleanFilterCollector(collector))
    }
}
