/*
 * Turns each collected value into its category sort flag and forwards it downstream, one emission
 * per value.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class CategorySortDescCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other action type throws ClassCastException here.
        val categoryDetailSortChanged = value as SharedLedgerReportUiAction.OnCategoryDetailSortChanged
        downstream.emit(categoryDetailSortChanged.isSortDESC)
    }
}
