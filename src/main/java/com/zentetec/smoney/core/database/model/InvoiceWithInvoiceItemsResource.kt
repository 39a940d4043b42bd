/*
 * Room fills this from one invoice row plus every item row whose i_item_parent_invoice equals its
 * i_invoice.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class InvoiceWithInvoiceItemsResource(
    @Embedded
    val invoice: InvoiceEntity,

    @Relation(
        parentColumn = "i_invoice",
        entityColumn = "i_item_parent_invoice"
    )
    val invoiceItems: List<InvoiceItemEntity>
)
