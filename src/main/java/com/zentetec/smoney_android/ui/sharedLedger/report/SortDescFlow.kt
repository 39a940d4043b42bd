/*
 * Exposes an action flow as a flow of sort flags; each collection of it collects the upstream
 * through a new SortDescCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortDescFlow(
    private val upstream: Flow<Any>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        upstream.collect(
            SortDescCollector(downstream = collector)
        )
    }
}
