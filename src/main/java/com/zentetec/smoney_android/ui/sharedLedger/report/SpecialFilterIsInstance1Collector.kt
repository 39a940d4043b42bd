/*
 * Wraps a collector so only one action subtype reaches it; other values and null are skipped.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Forwards only SharedLedgerReportUiAction.LoadMembers values
class SpecialFilterIsInstance1Collector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerReportUiAction.LoadMembers) {
            // The cast cannot fail after the check.
            collector.emit(value as SharedLedgerReportUiAction.LoadMembers)
        }
    }
}
