/*
 * Turns each incoming triple of per-key flags, a primary-category selection and a sort flag into
 * one detail result. It queries the view model's repository for that category and date range, then
 * forwards the name, color resource, rows and sort flag.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class CategoryPrimaryCollector(
    private val collector: FlowCollector<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>>,
    private val model: SharedLedgerReportViewModel
) : FlowCollector<Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean>> {

    override suspend fun emit(
        value: Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean>
    ) {
        // keys whose flag is false
        val selectedUserIdList = value.first?.filterValues { !it }?.keys?.toList()
        val action = value.second
        val isSortDESC = value.third

        // A failed or null repository result becomes an empty list, so the downstream collector
        // still gets one emission for this selection.
        val details = model.sharedLedgerRepository.getBookkeepAsSharedLedgerReportBottomSheetFromPrimary(
            action.categoryPrimaryId, action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), selectedUserIdList ?: emptyList(), isSortDESC
        ).getOrNull() ?: emptyList()

        collector.emit(Quadruple(action.categoryName, action.colorResName, details, isSortDESC))
    }
}
