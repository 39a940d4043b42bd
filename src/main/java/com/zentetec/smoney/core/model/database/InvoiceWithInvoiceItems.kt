package com.zentetec.smoney.core.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads every InvoiceItem whose parentInvoice equals the invoice number (vPrizeID), including
 * rows with nonzero removed.
 */
data class InvoiceWithInvoiceItems(
    @Embedded val invoice: Invoice,
    @Relation(
        parentColumn = "vPrizeID",
        entityColumn = "parentInvoice",
    )
    val invoiceItems: List<InvoiceItem>
)
