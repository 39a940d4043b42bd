/*
 * Wraps a downstream collector; values that fail the type check, null included, are dropped
 * without error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Forwards only SharedLedgerReportUiAction.OnCategoryDetailSortChanged values
class SpecialFilterIsInstance10Collector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerReportUiAction.OnCategoryDetailSortChanged) {
            // Each emit suspends until the wrapped collector returns, so upstream back-pressure is
            // kept.
            collector.emit(value as SharedLedgerReportUiAction.OnCategoryDetailSortChanged)
        }
    }
}
