/*
 * Lets only OnMemberRemoved actions through from the wrapped flow; everything else emitted
 * upstream, null included, is discarded.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterOnMemberRemoved(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        // Upstream completion and exceptions reach the caller unchanged, as this only runs the
        // upstream collection through the filter.
        flow.collect(Collector(collector))
    }
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            if (value is SharedLedgerReportUiAction.OnMemberRemoved) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
