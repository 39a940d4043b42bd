/*
 * Wraps a flow and re-emits just its LoadDate actions, in the order they arrive, skipping all
 * other values.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterLoadDate(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        flow.collect(Collector(collector))
    }
    /**
     * The Collector holds no state besides the downstream target, so a new instance per collect
     * call is enough.
     */
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            if (value is SharedLedgerReportUiAction.LoadDate) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
