/*
 * Turns a stream of result-map pairs into a stream of draw statuses for one key by wrapping the
 * downstream collector.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DrawStatusFlow(
    private val flow: Flow<Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>>,
    private val key: String,
    private val repo: InvoiceRepositoryImpl<*>
) : Flow<InvoiceDrawStatus> {
    /**
     * Each collect call wraps the given collector in a new DrawStatusCollector and then collects
     * the source flow.
     */
    override suspend fun collect(collector: FlowCollector<InvoiceDrawStatus>) = flow.collect(
        DrawStatusCollector(collector, key, repo)
    )
}
