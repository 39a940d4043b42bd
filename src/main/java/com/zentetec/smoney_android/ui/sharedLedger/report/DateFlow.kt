/*
 * Wraps the date-selection input flow so that collecting it subscribes upstream through a
 * DateCollector. Each upstream value becomes one date-range repository query and one emitted
 * detail result, run in the collecting coroutine.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateFlow(
    private val flow: Flow<Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnDateItemSelected, Boolean>>,
    private val model: SharedLedgerReportViewModel
) : Flow<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>> {

    override suspend fun collect(
        collector: FlowCollector<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>>
    ) {
        flow.collect(DateCollector(collector, model))
    }
}
