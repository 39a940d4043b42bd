/*
 * Converts a Room invoice-with-items result to the external model by converting the invoice and
 * each item, keeping the item order.
 */
@file:JvmName("InvoiceWithInvoiceItemsResourceKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems

fun InvoiceWithInvoiceItemsResource.asExternalModel(): InvoiceWithInvoiceItems {
    val invoice = invoice.asExternalModel()
    val invoiceItems = invoiceItems.map { it.asExternalModel() }

    return InvoiceWithInvoiceItems(
        invoice,
        invoiceItems,
    )
}
