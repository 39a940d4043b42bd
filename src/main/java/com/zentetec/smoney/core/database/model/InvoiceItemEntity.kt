/*
 * Defines the Room table of invoice line items. Each row points through its i_item_parent_invoice
 * text column at the i_invoice key of an InvoiceEntity row. Both foreign key rules are CASCADE, so
 * deleting an invoice deletes its items, and changing its key rewrites theirs.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "invoice_item",
    foreignKeys = [ForeignKey(
        childColumns = arrayOf("i_item_parent_invoice"),
        entity = InvoiceEntity::class,
        parentColumns = arrayOf("i_invoice"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    )]
)
data class InvoiceItemEntity(
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "i_item_id", typeAffinity = ColumnInfo.INTEGER)
    var id: Int = 0,

    @NonNull
    @ColumnInfo(name = "i_item_row_id", typeAffinity = ColumnInfo.INTEGER)
    var rowIndex: Int = 0,

    @NonNull
    @ColumnInfo(name = "i_item_parent_invoice", typeAffinity = ColumnInfo.TEXT)
    var parentInvoice: String = "",

    @NonNull
    @ColumnInfo(name = "i_item_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",

    @NonNull
    @ColumnInfo(name = "i_item_amount", defaultValue = "0", typeAffinity = ColumnInfo.REAL)
    var amount: Double = 0.0,

    @NonNull
    @ColumnInfo(name = "i_item_unit_price", typeAffinity = ColumnInfo.REAL)
    var unitPrice: Double = 0.0,

    @NonNull
    @ColumnInfo(name = "i_item_quantity", typeAffinity = ColumnInfo.REAL)
    var quantity: Double = 0.0,

    @NonNull
    @ColumnInfo(name = "i_item_is_removed", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER)
    var removed: Int = 0,

    @Nullable
    @ColumnInfo(name = "i_item_bookkeep_id", typeAffinity = ColumnInfo.INTEGER)
    var bookkeepId: Int? = null,

    // Column names of the extra fields are taken from the property names
    var i_item_extra_text_0: String? = null,
    var i_item_extra_text_1: String? = null,
    var i_item_extra_text_2: String? = null,
    var i_item_extra_int_0: Int? = null,
    var i_item_extra_int_1: Int? = null,
    var i_item_extra_int_2: Int? = null,
    var i_item_extra_real_0: Double? = null,
    var i_item_extra_real_1: Double? = null,
    var i_item_extra_real_2: Double? = null
)
