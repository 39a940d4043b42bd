/*
 * Wraps the secondary-category input flow so that collecting it subscribes upstream through a
 * CategorySecondaryCollector. Every upstream value leads to one repository query by secondary
 * category and one emitted detail result, run in the caller's coroutine.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategorySecondaryFlow(
    private val flow: Flow<Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnCategorySecondaryItemSelected, Boolean>>,
    private val model: SharedLedgerReportViewModel
) : Flow<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>> {

    override suspend fun collect(
        collector: FlowCollector<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>>
    ) {
        flow.collect(CategorySecondaryCollector(collector, model))
    }
}
