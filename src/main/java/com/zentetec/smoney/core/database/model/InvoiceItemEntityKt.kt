/*
 * Maps a stored item row to InvoiceItem, copying the nine core columns; the extra columns are not
 * passed on.
 */
@file:JvmName("InvoiceItemEntityKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.InvoiceItem

fun InvoiceItemEntity.asExternalModel(): InvoiceItem = InvoiceItem(
    id,
    rowIndex,
    parentInvoice,
    name,
    amount,
    unitPrice,
    quantity,
    removed,
    bookkeepId,
)
