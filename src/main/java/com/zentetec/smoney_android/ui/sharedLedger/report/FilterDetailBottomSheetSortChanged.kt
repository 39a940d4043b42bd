/*
 * Filters a flow so that its collectors see only OnDetailBottomSheetSortChanged actions; values of
 * any other type, null included, never reach them.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterDetailBottomSheetSortChanged(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        flow.collect(Collector(collector))
    }
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            // Forwarding happens inside the upstream emit call, so a slow downstream collector
            // also holds back the wrapped flow.
            if (value is SharedLedgerReportUiAction.OnDetailBottomSheetSortChanged) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
