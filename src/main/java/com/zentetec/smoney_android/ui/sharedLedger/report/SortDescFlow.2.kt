/*
 * Turns the action flow into descending-sort flags via DetailBottomSheetSortDescCollector, so
 * upstream may carry only sort-change actions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailBottomSheetSortDescFlow(private val flow: Flow<SharedLedgerReportUiAction>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DetailBottomSheetSortDescCollector(collector))
    }
}
