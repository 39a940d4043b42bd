/*
 * Forwards the sort flag of each sort-change action downstream; the upstream must emit only
 * OnDateDetailSortChanged actions, or the cast throws.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

internal class SortDescCollector<T : Any>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as SharedLedgerReportUiAction.OnDateDetailSortChanged
        downstream.emit(value.isSortDESC)
    }
}
