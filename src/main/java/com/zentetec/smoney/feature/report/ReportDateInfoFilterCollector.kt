/*
 * Emits a ReportDateInfo only if replay's first cached pair holds AmountType.Balance at that
 * moment.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ReportDateInfoFilterCollector(
    private val collector: FlowCollector<ReportDateInfo>,
    private val replay: SharedFlow<Pair<AmountType, *>>
) : FlowCollector<ReportDateInfo> {

    override suspend fun emit(value: ReportDateInfo) {
        // first() throws NoSuchElementException on an empty cache, so replay must have emitted
        // before any value arrives.
        if (replay.replayCache.first().first == AmountType.Balance) {
            collector.emit(value)
        }
    }
}
