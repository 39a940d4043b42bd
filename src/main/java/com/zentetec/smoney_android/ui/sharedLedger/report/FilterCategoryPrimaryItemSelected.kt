/*
 * Keeps only OnCategoryPrimaryItemSelected actions from a mixed upstream flow, passing them on in
 * their original order and dropping every other value.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterCategoryPrimaryItemSelected(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        flow.collect(Collector(collector))
    }
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            // Null fails this check too, so it is skipped; a match suspends here until the
            // downstream collector accepts it.
            if (value is SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
