/*
 * Reports an invoice database write as a plain save, an update carrying an invoice with its items,
 * or an error.
 */
package com.zentetec.smoney.core.model

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems

sealed class InvoiceDatabaseState {

    object SaveSuccess : InvoiceDatabaseState()

    data class UpdateSuccess(
        val invoiceWithInvoiceItems: InvoiceWithInvoiceItems,
    ) : InvoiceDatabaseState()

    data class Error(val exception: Throwable) : InvoiceDatabaseState()
}
