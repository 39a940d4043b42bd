/*
 * Maps each report UI action to its descending-sort flag and forwards that Boolean downstream.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class DetailBottomSheetSortDescCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SharedLedgerReportUiAction> {

    override suspend fun emit(value: SharedLedgerReportUiAction) {
        // Any other action type throws ClassCastException at this cast.
        val action = value as SharedLedgerReportUiAction.OnDetailBottomSheetSortChanged

        collector.emit(action.isSortDESC)
    }
}
