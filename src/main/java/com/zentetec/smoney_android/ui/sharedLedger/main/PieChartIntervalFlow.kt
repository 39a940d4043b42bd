package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  원형 그래프 금액 구간 Flow
 * @property flow MainUiAction Flow
 */
internal class PieChartIntervalFlow(
    private val flow: Flow<SharedLedgerMainUiAction>,
) : Flow<Boolean> {

    /**
     * Every collection wraps the downstream collector, so upstream is collected anew each time.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PieChartIntervalCollector(collector))
    }


}
