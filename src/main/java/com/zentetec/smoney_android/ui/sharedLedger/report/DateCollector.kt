/*
 * Handles each triple of per-key flags, a date selection and a sort flag. It loads the detail rows
 * for that date range from the view model's repository and passes them downstream with the date
 * text and the sort flag.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class DateCollector(
    private val collector: FlowCollector<Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>>,
    private val model: SharedLedgerReportViewModel
) : FlowCollector<Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnDateItemSelected, Boolean>> {

    override suspend fun emit(
        value: Triple<Map<*, Boolean>?, SharedLedgerReportUiAction.OnDateItemSelected, Boolean>
    ) {
        // keys whose flag is false
        val selectedUserIdList = value.first?.filterValues { !it }?.keys?.toList()
        val action = value.second
        val isSortDESC = value.third

        val details = model.sharedLedgerRepository.getBookkeepAsSharedLedgerReportBottomSheetFromDate(
            action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), selectedUserIdList ?: emptyList(), isSortDESC
        ).getOrNull() ?: emptyList()

        // Date selections carry no color resource, so the second slot is always null here.
        collector.emit(Quadruple(action.dateText, null, details, isSortDESC))
    }
}
