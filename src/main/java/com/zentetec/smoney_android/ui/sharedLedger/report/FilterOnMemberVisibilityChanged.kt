/*
 * Narrows the wrapped flow to OnMemberVisibilityChanged actions, forwarding each match as it
 * arrives and dropping other values without error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterOnMemberVisibilityChanged(private val flow: Flow<@JvmSuppressWildcards Any?>) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        flow.collect(Collector(collector))
    }
    class Collector(private val collector: FlowCollector<@JvmSuppressWildcards Any?>) : FlowCollector<@JvmSuppressWildcards Any?> {
        override suspend fun emit(value: @JvmSuppressWildcards Any?) {
            // Other SharedLedgerReportUiAction subtypes fail this check just as unrelated objects
            // do, so only instances of this type pass.
            if (value is SharedLedgerReportUiAction.OnMemberVisibilityChanged) {
                collector.emit(value as @JvmSuppressWildcards Any?)
            }
        }
    }
}
