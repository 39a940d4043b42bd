/*
 * Narrows a stream of actions to one subtype before passing values on; anything else, including
 * null, is ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Forwards only SharedLedgerReportUiAction.OnCategorySecondaryItemSelected values
class SpecialFilterIsInstance12Collector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerReportUiAction.OnCategorySecondaryItemSelected) {
            // Suspends until the wrapped collector has finished with the value.
            collector.emit(value as SharedLedgerReportUiAction.OnCategorySecondaryItemSelected)
        }
    }
}
