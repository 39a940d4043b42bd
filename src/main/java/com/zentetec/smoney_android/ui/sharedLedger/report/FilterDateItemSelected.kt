/*
 * Passes through only the OnDateItemSelected actions of the wrapped flow, ignoring all other
 * values while keeping the order of those it forwards.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterDateItemSelected(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        // Every collect starts a new upstream collection with its own Collector for this caller.
        flow.collect(Collector(collector))
    }
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            if (value is SharedLedgerReportUiAction.OnDateItemSelected) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
