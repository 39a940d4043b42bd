/*
 * Maps an action flow to chart types lazily, with each collect starting one upstream collection
 * through ChartTypeCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChartTypeFlow(private val upstream: Flow<SharedLedgerReportUiAction>) : Flow<ChartType> {
    override suspend fun collect(collector: FlowCollector<ChartType>){
        upstream.collect(ChartTypeCollector(collector))
    }
}
