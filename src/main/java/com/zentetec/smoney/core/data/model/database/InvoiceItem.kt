/*
 * Stores one line of an invoice as an entity, keeping its row index, its parent invoice, the
 * bookkeep id it is linked to and its removed flag.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.InvoiceItemEntity
import com.zentetec.smoney.core.model.database.InvoiceItem

fun InvoiceItem.asEntity(): InvoiceItemEntity {
    return InvoiceItemEntity(
        id = this.id,
        rowIndex = this.rowIndex,
        parentInvoice = this.parentInvoice,
        name = this.name,
        amount = this.amount,
        unitPrice = this.unitPrice,
        quantity = this.quantity,
        removed = this.removed,
        bookkeepId = this.bookkeepId
    )
}
