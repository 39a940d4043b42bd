/*
 * Room data-access interface for invoice_item rows, which belong to an invoice through
 * i_item_parent_invoice. Writes work on single items or lists, and the reads fetch the items of
 * one invoice by a LIKE match on the parent number, optionally narrowed to one row id.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.InvoiceItemEntity

@Dao
interface InvoiceItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: InvoiceItemEntity): Long

    /**
     * With REPLACE on update, a row whose new values collide on a unique key with another row
     * causes that other row to be removed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: InvoiceItemEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(items: List<InvoiceItemEntity>)

    @Upsert
    suspend fun upsert(items: List<InvoiceItemEntity>)

    @Delete
    suspend fun delete(item: InvoiceItemEntity)

    @Query("DELETE FROM invoice_item")
    suspend fun clear()

    /**
     * The parent number is matched as a LIKE pattern, so % or _ in the argument widen the match.
     */
    @Query("SELECT * FROM invoice_item WHERE i_item_parent_invoice like :invoiceNum" )
    suspend fun getListInvoiceItemByInvoiceNumber(invoiceNum: String): List<InvoiceItemEntity>

    /**
     * LIKE is applied to the integer row id as text, and the result is null when nothing matches.
     */
    @Query("SELECT * FROM invoice_item WHERE i_item_parent_invoice like :invoiceNum And i_item_row_id like :invoiceRowId")
    suspend fun getInvoiceItemByInvoiceNumber(invoiceNum: String, invoiceRowId: Int): InvoiceItemEntity?
}
