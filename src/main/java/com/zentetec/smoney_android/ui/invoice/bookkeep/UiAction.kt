/*
 * Defines the closed set of actions the bookkeeping screen can emit; because the class is sealed,
 * a when over UiAction can cover every case without an else branch.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.InvoiceItem

sealed class UiAction {
    data class LoadDataFromPeriod(
        val period: String
    ) : UiAction()

    data class LoadDataFromInvoice(val invoiceNumber: String) : UiAction()
    object LoadExpenseCategories : UiAction()
    /**
     * Carries the invoice number, its selection flag, an all-items flag and the chosen items
     * together in one action.
     */
    data class InvoiceSelectChanged(
        val invoiceNum: String,
        val isSelected: Boolean,
        val isAllItemSelected: Boolean,
        val selectedInvoiceItems: List<InvoiceItem>
    ) : UiAction()

    data class CategorySelectChanged(
        val selectCategory: CategorySecondary,
    ) : UiAction()

    object Import : UiAction()
}
