/*
 * Wraps a ReportDateInfo flow so that, on each collection, every value passes through a collector
 * that consults the shared flow's replay cache.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ReportDateInfoFilterNotFlow(
    private val upstream: Flow<ReportDateInfo>,
    private val sharedFlow: SharedFlow<Pair<AmountType, *>>,
) : Flow<ReportDateInfo> {
    override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
        // The shared flow must already hold a replayed value when upstream emits, because the
        // collector reads its first cached entry.
        upstream.collect(ReportDateInfoFilterNotCollector(collector, sharedFlow))
    }
}
