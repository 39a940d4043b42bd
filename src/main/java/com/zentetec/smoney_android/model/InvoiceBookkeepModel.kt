/*
 * Holds one row of an invoice bookkeeping list, either a full invoice with its items, selected
 * items and expand or selection flags, or a bare month header. All properties are val, so a
 * changed row means a new instance, usually made with copy().
 */
package com.zentetec.smoney_android.model

import com.zentetec.smoney.core.model.database.InvoiceItem

data class InvoiceBookkeepModel(
    val id: String,
    val month: Int,
    val invoiceNum: String,
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val isAllItemSelected: Boolean,
    val invoiceTimestamp: Long,
    val sellerName: String,
    val date: Int,
    val invoiceNumberStr: String,
    val totalAmountStr: String,
    val invoiceItems: List<InvoiceItem>,
    val selectedInvoiceItems: List<InvoiceItem>
) {
    companion object {
        /**
         * Builds a header row: only id and month carry data, and every other field gets an empty
         * string, zero, false or an empty list.
         */
        fun asHeader(id: String, month: Int) = InvoiceBookkeepModel(
            id = id,
            month = month,
            invoiceNum = "",
            isExpanded = false,
            isSelected = false,
            isAllItemSelected = false,
            invoiceTimestamp = 0,
            sellerName = "",
            date = 0,
            invoiceNumberStr = "",
            totalAmountStr = "",
            invoiceItems = emptyList(),
            selectedInvoiceItems = emptyList()
        )
    }
}
