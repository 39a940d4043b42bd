package com.zentetec.smoney.core.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id 0 lets Room assign a new key on insert; parentInvoice links each item to Invoice.invoice.
 */
@Entity(
    tableName = "InvoiceItem",
)
data class InvoiceItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(index = true)
    val rowIndex: Int = 0,

    @ColumnInfo(index = true)
    var parentInvoice: String = "",
    var name: String = "",
    var amount: Double = 0.0,
    var unitPrice: Double = 0.0,
    var quantity: Double = 0.0,
    val removed: Int = 0,

    @ColumnInfo(index = true)
    val bookkeepId: Int? = null // 可空
)
