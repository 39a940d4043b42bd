/*
 * Builds the report detail bottom sheet for a fixed expense category from the detail item test
 * data, with no base currency name and an empty box as content. Every header and footer action
 * goes to a function that does nothing.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.runtime.Composable
import com.zentetec.smoney.feature.report.AmountType
import com.zentetec.smoney.feature.report.data.reportDetailItemResourceTestData

internal object ReportDetailBottomSheetLambda4 {
    private fun ignoreValueChange(it: Int) {}

    private fun onHiddenAction() {}

    private fun onIndexAction(it: Int) {}

    private fun onSecondaryAction() {}

    @Composable
    fun renderBottomSheet() {
        // The handlers fit by signature, not by name: the Int-taking onIndexAction takes the
        // delete action, and ignoreValueChange takes the delete confirmation.
        ReportDetailBottomSheetLayout(
            category = "早餐",
            itemList = reportDetailItemResourceTestData,
            baseCurrencyName = null,
            amountType = AmountType.Expense,
            onHeaderDatePickerAction = ::onHiddenAction,
            onFooterEditAction = ::onSecondaryAction,
            onFooterDeleteAction = ::onIndexAction,
            onFooterDeleteDialogConfirmAction = ::ignoreValueChange,
            content = { ReportDetailBottomSheetLambda3.renderBox() },
        )
    }
}
