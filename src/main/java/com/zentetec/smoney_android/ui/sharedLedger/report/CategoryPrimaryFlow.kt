/*
 * Wraps the primary-category input flow so that collecting it subscribes upstream through a
 * CategoryPrimaryCollector. Each upstream value then causes one repository query and one
 * downstream emission, all run in the collecting coroutine.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryPrimaryFlow(
    private val flow: Flow<Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean>>,
    private val model: SharedLedgerReportViewModel
) : Flow<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>> {

    override suspend fun collect(
        collector: FlowCollector<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>>
    ) {
        flow.collect(CategoryPrimaryCollector(collector, model))
    }
}
