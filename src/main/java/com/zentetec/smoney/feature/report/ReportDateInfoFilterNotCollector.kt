package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ReportDateInfoFilterNotCollector(
    private val collector: FlowCollector<ReportDateInfo>,
    private val sharedFlow: SharedFlow<Pair<AmountType, *>>,
) : FlowCollector<ReportDateInfo> {
    /**
     * The shared flow must already hold a replayed value, or first() throws NoSuchElementException
     * for every date.
     */
    override suspend fun emit(value: ReportDateInfo) {
        // Dates are dropped while the latest replayed amount type is Balance
        if (sharedFlow.replayCache.first().first != AmountType.Balance) {
            collector.emit(value)
        }
    }
}
