/*
 * Forwards the consumption sort flag of each value, which must be OnConsumptionDetailSortChanged
 * or the cast throws.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class ConsumptionSortDescCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T){
        downstream.emit((value as SharedLedgerReportUiAction.OnConsumptionDetailSortChanged).isSortDESC)
    }
}
