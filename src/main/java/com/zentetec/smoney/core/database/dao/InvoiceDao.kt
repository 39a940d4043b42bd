/*
 * Room data-access interface for the invoice table. It writes invoice rows and reads them either
 * as bare entities or as InvoiceWithInvoiceItemsResource, which pairs an invoice with its items,
 * as one-shot lists or as Flows that re-emit when the table changes. The two insertOrUpdate
 * methods run insertOrIgnore and then update inside one Room transaction, so an existing row is
 * updated in place instead of being deleted and re-inserted. Most reads filter by the i_inv_period
 * column, and several skip rows whose i_extra_int_0 flag is 1, a flag that updateIsInvalid sets to
 * 1 or NULL.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.InvoiceEntity
import com.zentetec.smoney.core.database.model.InvoiceWithInvoiceItemsResource

import kotlinx.coroutines.flow.Flow

@Dao
interface InvoiceDao {
    /**
     * REPLACE makes SQLite delete any conflicting row and insert this one, and the returned Long
     * is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: InvoiceEntity): Long

    /**
     * With IGNORE, each conflicting element yields -1 in the returned list, at the same index as
     * in the input list, and insertOrUpdate(items) relies on that alignment.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(items: List<InvoiceEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(item: InvoiceEntity): Long

    @Update
    suspend fun update(item: InvoiceEntity)

    @Update
    suspend fun update(items: List<InvoiceEntity>)

    @Upsert
    suspend fun upsert(items: List<InvoiceEntity>)

    /**
     * Both steps run in one transaction, so no other write can land between the failed insert and
     * the update.
     */
    @Transaction
    suspend fun insertOrUpdate(item: InvoiceEntity) {
        // Attempt to insert the item
        val result = insertOrIgnore(item)

        // -1 is the IGNORE result for a row that conflicted on a key, and only then is the update
        // needed.
        if (result !=-1L) {
            // Inserted successfully, nothing to update
            return
        } else {
            // Insertion failed (item already exists), then update
            update(item)
        }
    }

    /**
     * For example, insert results [5, -1, 7] select only items[1] for the update, and all other
     * elements keep their fresh insert.
     */
    @Transaction
    suspend fun insertOrUpdate(items: List<InvoiceEntity>) {
        // Attempt to insert the items
        val result = insertOrIgnore(items)
        // Keep only the items whose insertion result was -1L, i.e. that were not inserted
        val itemsNeedingUpdate = result.indices.mapNotNull { index ->
            // Check if the insertion result at this index was -1L
            if (result[index] == -1L) {
                items[index] // Include the item from the original list
            } else {
                null // Exclude items that were successfully inserted
            }
        }

        // When every result is a real rowId, the list is empty and no update statement is issued.
        if (itemsNeedingUpdate.isEmpty()) {
            // If no items need updating (all were inserted), then return
            return
        } else {
            // Update items that were not inserted
            update(itemsNeedingUpdate)
        }
    }

    /**
     * The Flow emits null while no invoice has this number and emits again on every change to the
     * table.
     */
    @Query("SELECT * FROM invoice WHERE i_invoice = :invoiceNum")
    fun getInvoiceWithInvoiceItemsResourceFlow(invoiceNum: String): Flow<InvoiceWithInvoiceItemsResource?>


    @Delete
    suspend fun delete(item: InvoiceEntity)

    /**
     * A row is deleted only when its period matches and its number is in the list, so an empty
     * list deletes nothing.
     */
    @Query("DELETE FROM invoice WHERE i_inv_period = :period AND i_invoice IN (:invoiceNumbers)")
    suspend fun delete(period:String, invoiceNumbers: List<String>)

    @Query("DELETE FROM invoice")
    suspend fun clear()

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM invoice WHERE i_id = :id")
    suspend fun getInvoiceById(id: Long): InvoiceEntity?

    @Query("SELECT * FROM invoice WHERE i_invoice Like :invoiceNum")
    suspend fun getInvoiceByInvoiceNum(invoiceNum: String): InvoiceEntity?

    @Query(
        """
            SELECT * FROM invoice 
            WHERE i_inv_period Like :period AND (i_barcode is Null OR i_barcode Like :barcode) AND i_extra_int_0 IS NOT 1
            ORDER BY i_invoice_timestamp DESC
        """
    )
    /**
     * LIKE lets callers pass % or _ patterns, and rows with a NULL barcode match any barcode. IS
     * NOT 1 keeps rows whose flag is NULL or any other value, so only rows flagged as invalid are
     * left out.
     */
    fun getInvoiceWithInvoiceItemsResourceListFlow(period: String, barcode: String): Flow<List<InvoiceWithInvoiceItemsResource>>

    /**
     * Returns unverified rows of type 1, skipping those flagged by updateIsInvalid.
     */
    @Query("SELECT * FROM invoice WHERE i_invoice_type = 1 AND i_is_verified = 0 AND i_extra_int_0 IS NOT 1" )
    suspend fun getIncompleteInvoiceWithInvoiceItemsList(): List<InvoiceWithInvoiceItemsResource>

    @Query(
        """
            SELECT * FROM invoice
            WHERE
                i_barcode = :barcode AND 
                i_invoice_timestamp >= :startInvoiceTime
            ORDER BY i_invoice_timestamp DESC
        """
    )
    /**
     * Uses exact equality on the barcode, so rows with a NULL barcode never match, unlike the LIKE
     * queries. The timestamp bound is inclusive.
     */
    suspend fun getInvoiceWithInvoiceItemsResourceList(barcode: String, startInvoiceTime: Long): List<InvoiceWithInvoiceItemsResource>


    /**
     * Room maps the 1/0 result of the CASE to true/false, which gives true when any row in the
     * period has a normal prize type set.
     */
    @Query(
        """
        SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END 
        FROM invoice WHERE i_inv_period = :period AND i_normal_prize_type IS NOT NULL
    """
    )
    suspend fun getIsDrawCommonPrize(period: String): Boolean

    /**
     * Does the same as getIsDrawCommonPrize, but for the cloud prize column.
     */
    @Query(
        """
        SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END 
        FROM invoice WHERE i_inv_period = :period AND i_cloud_prize_type IS NOT NULL
    """
    )
    suspend fun getIsDrawCloudPrize(period: String): Boolean

    /**
     * The CASE uses only the first active branch: when both flags are true, donated rows are
     * excluded but flagged rows are still returned. When both flags are false, every row that
     * matches the period and barcode is kept.
     */
    @Query(
        """
            SELECT i_invoice FROM invoice 
            WHERE i_inv_period Like :period AND (i_barcode is Null OR i_barcode Like :barcode)
            AND CASE 
                WHEN :filterDonated THEN i_donate_mark IS NOT 1
                WHEN :filterDeprecated THEN i_extra_int_0 IS NOT 1
                ELSE 1 = 1 -- Always include if neither filter is active
            END
            ORDER BY i_invoice_timestamp DESC
        """
    )
    suspend fun getCloudInvoiceNumbers(barcode: String, period: String, filterDonated: Boolean, filterDeprecated: Boolean): List<String>

    @Query(
        """
            SELECT * FROM invoice 
            WHERE i_inv_period Like :period and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) 
            Order by i_invoice_timestamp DESC
        """
    )
    /**
     * Together with getNotWinListByPeriodSortByDate, this splits the invoices of a period into two
     * disjoint sets: rows with any prize type and rows with none.
     */
    suspend fun getWinListByPeriodSortByDate(period: String): List<InvoiceEntity>

    @Query(
        """
            SELECT * FROM invoice 
            WHERE i_inv_period Like :period And i_normal_prize_type is null And i_cloud_prize_type is null 
            Order by i_invoice_timestamp desc
        """
    )
    /**
     * Matches only rows where both prize columns are NULL, which is the complement of the
     * winning-list query.
     */
    suspend fun getNotWinListByPeriodSortByDate(period: String): List<InvoiceEntity>

    @Query("SELECT * FROM invoice WHERE i_inv_period = :period")
    suspend fun getInvoicesByPeriod(period: String): List<InvoiceEntity>

    /**
     * The match is a LIKE pattern and returns the upload flag of a matching row.
     */
    @Query("SELECT i_is_uploaded FROM invoice WHERE i_invoice LIKE :invoiceNum")
    suspend fun getIsUploadedToMoney(invoiceNum: String): Int

    /**
     * Writing 1 or NULL matches the IS NOT 1 filters in the read queries, so clearing the flag
     * makes the row visible again. Only the row that matches both the number and the period
     * changes.
     */
    @Query(
        """
        UPDATE invoice SET i_extra_int_0 = CASE WHEN :isInvalid THEN 1 ELSE NULL END 
        WHERE i_invoice = :invoiceNum AND i_inv_period = :period
    """
    )
    suspend fun updateIsInvalid(invoiceNum: String, period: String, isInvalid: Boolean)

    @Query("SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END FROM invoice WHERE i_inv_period = :period AND i_cloud_prize_type != 'null'")
    suspend fun getIsAnyCloudPrizeAmountExist(period:String): Boolean

    /**
     * After this runs, getIsDrawCommonPrize returns false for the period, and those rows move to
     * the non-winning list unless a cloud prize is set.
     */
    @Query("UPDATE invoice SET i_normal_prize_type = NULL WHERE i_inv_period = :period")
    suspend fun clearCommonPrizeTypeByPeriod(period: String)

    @Query("UPDATE invoice SET i_cloud_prize_type = NULL WHERE i_inv_period = :period")
    suspend fun clearCloudPrizeTypeByPeriod(period: String)

    @Query("SELECT * FROM invoice")
    suspend fun getAll(): List<InvoiceEntity>

    @Query("SELECT MIN(i_invoice_timestamp) FROM invoice")
    suspend fun getEarliestInvoiceTimestamp(): Long

}
