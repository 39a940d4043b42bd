package com.zentetec.smoney.core.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads every InvoiceItem whose parentInvoice equals invoiceId, including rows with nonzero
 * removed.
 */
data class InvoiceWithInvoiceItems(
    @Embedded val invoice: Invoice,
    @Relation(
        parentColumn = "invoiceId",
        entityColumn = "parentInvoice",
    )
    val invoiceItems: List<InvoiceItem>
)
