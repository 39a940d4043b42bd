/*
 * Results of an invoice scan: success, a save failure with its cause, a parse failure, or an
 * update carrying the resulting invoice with its items.
 */
package com.zentetec.smoney_android.ui.invoice.scan

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems

sealed class InvoiceScanResult {
    object Success : InvoiceScanResult()
    data class SaveError(val exception: Throwable) : InvoiceScanResult()
    object ParseError : InvoiceScanResult()
    data class UpdateSuccess(
        val invoiceWithInvoiceItems: InvoiceWithInvoiceItems
    ) : InvoiceScanResult()
}
