/*
 * Room queries over the book_keep table for a shared ledger list and its reports. Except for
 * getCount and the second getTotalAmount, every read filters on a half-open window from
 * startTimeInSec (included) to endTimeInSec (excluded), in epoch seconds, so an entry exactly at
 * the end second falls into the next window. Every read except getCount also drops rows whose
 * bk_extra_int_0 is in invisibleUserIds; the selects expose that column as userId. The date and
 * entry queries return rows, while the chart queries and getTotalAmount fold amounts with SUM.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportBarChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportBottomSheetResource
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportLineChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportPieChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerResource
import com.zentetec.smoney.core.database.model.BookkeepEntity

@Dao
interface SharedLedgerBookkeepDao {

    /**
     * REPLACE makes an entity whose primary key already exists overwrite the stored row instead of
     * failing; the returned Long is the rowid Room reports for the write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: BookkeepEntity): Long

    @Query("SELECT COUNT (*) FROM book_keep")
    suspend fun getCount(): Int

    /**
     * DISTINCT folds entries with the same bk_book_date second into one value, so the list size
     * can be smaller than the number of entries. With a non-empty hidden list, a NULL
     * bk_extra_int_0 makes NOT IN yield NULL, so that row is left out too.
     */
    @Query("""
        SELECT DISTINCT bk_book_date FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
    """)
    suspend fun getEvents(startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>): List<Long>

    /**
     * The inner join leaves out entries with no matching secondary_category row. Rows sort newest
     * date first, and entries on the same second sort by the later bk_update_time first.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_book_date, bk_primary_category_id, bk_amount, bk_memo, 
        sc_icon_url AS iconResName, bk_extra_int_0 AS userId
        FROM book_keep 
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        ORDER BY bk_book_date DESC, bk_update_time DESC
    """)
    suspend fun getBookkeepAsSharedLedgerResource(
        startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>
    ): List<BookkeepAsSharedLedgerResource>

    /**
     * Room binds the Boolean as 1 or 0, so only one CASE produces dates and the other is NULL for
     * every row. With true, the order is date descending; with false, it is ascending. Rows on the
     * same second have no fixed order.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId
        FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    suspend fun getBookkeepAsSharedLedgerReportBottomSheetResourceFromDate(
        startTimeInSec: Long, endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): List<BookkeepAsSharedLedgerReportBottomSheetResource>

    /**
     * Same rows and ordering as the date-only variant, narrowed to one bk_primary_category_id.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId
        FROM book_keep
        WHERE bk_primary_category_id = :categoryPrimaryId AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    suspend fun getBookkeepAsSharedLedgerReportBottomSheetResourceFromPrimary(
        categoryPrimaryId: Int,
        startTimeInSec: Long, endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): List<BookkeepAsSharedLedgerReportBottomSheetResource>

    /**
     * Same rows and ordering as the date-only variant, narrowed to one bk_secondary_category_id.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId
        FROM book_keep
        WHERE bk_secondary_category_id = :categorySecondaryId AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    suspend fun getBookkeepAsSharedLedgerReportBottomSheetResourceFromSecondary(
        categorySecondaryId: Int,
        startTimeInSec: Long, endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): List<BookkeepAsSharedLedgerReportBottomSheetResource>

    /**
     * bk_type 0 counts as expense and any other type as income, so balance is income minus
     * expense. For example, rows of type 0 with 30 and type 1 with 100 give expense 30, income 100
     * and balance 70. The month and day come from the time shifted by zonedOffset seconds, so an
     * entry at 23:00 UTC with offset 3600 counts toward the next dayOfMonth. The bk_book_date
     * shown and sorted on comes from one row of each group.
     */
    @Query("""
        SELECT bk_book_date,
        SUM(CASE WHEN bk_type = 0 THEN bk_amount ELSE 0 END) AS expense,
        SUM(CASE WHEN bk_type = 0 THEN 0 ELSE bk_amount END) AS income,
        SUM(CASE WHEN bk_type = 0 THEN bk_amount * -1 ELSE bk_amount END) AS balance,
        CAST(STRFTIME('%m', DATETIME(bk_book_date, 'unixepoch', :zonedOffset || ' seconds')) AS INT) AS month,
        CAST(STRFTIME('%d', DATETIME(bk_book_date, 'unixepoch', :zonedOffset || ' seconds')) AS INT) AS dayOfMonth
        FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        GROUP BY month, CASE WHEN :isGroupByMonth THEN month ELSE dayOfMonth END
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    /**
     * isGroupByMonth true yields one row per month; false yields one row per day within each
     * month. zonedOffset is added in seconds before the month and day are read.
     */
    suspend fun getBookkeepAsSharedLedgerReportLineChartResource(
        startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
        isGroupByMonth: Boolean,
        zonedOffset: Int,
    ): List<BookkeepAsSharedLedgerReportLineChartResource>

    /**
     * Yields one row per secondary category of the given type, with amount as that category's
     * total in the window. The inner join skips entries without a category row, and book_keep_id
     * comes from one row of the group.
     */
    @Query("""
        SELECT book_keep_id, SUM(bk_amount) AS amount, sc_name, sc_icon_url, bk_secondary_category_id
        FROM book_keep
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_type = :type AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        GROUP BY secondary_category_id
        ORDER BY 
            CASE WHEN :isAmountOrderDESC = 1 THEN amount END DESC,
            CASE WHEN :isAmountOrderDESC = 0 THEN amount END ASC
    """)
    suspend fun getBookkeepAsSharedLedgerReportPieChartResource(
        type: Int,
        startTimeInSec: Long, endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean,
    ): List<BookkeepAsSharedLedgerReportPieChartResource>

    /**
     * Both joins must match, so an entry missing either its primary or its secondary category row
     * is left out. Rows are still one per secondary category, carrying the primary category's
     * color and name for display.
     */
    @Query("""
        SELECT book_keep_id, SUM(bk_amount) AS amount, pc_color, pc_name, sc_name, bk_primary_category_id
        FROM book_keep
        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_type = :type AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
        GROUP BY secondary_category_id
        ORDER BY
            CASE WHEN :isAmountOrderDESC THEN amount END DESC,
            CASE WHEN :isAmountOrderDESC = 0 THEN amount END ASC
    """)
    suspend fun getBookkeepAsSharedLedgerReportBarChartResource(
        type: Int,
        startTimeInSec: Long, endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean,
    ): List<BookkeepAsSharedLedgerReportBarChartResource>

    /**
     * SUM gives NULL when no row matches, so a null result means no entries rather than a total of
     * zero.
     */
    @Query("""
        SELECT SUM(bk_amount) FROM book_keep 
        WHERE bk_type = :type AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec AND bk_extra_int_0 NOT IN (:invisibleUserIds)
    """)
    suspend fun getTotalAmount(type: Int, startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>): Double?

    @Query("SELECT SUM(bk_amount) FROM book_keep WHERE bk_type = :type AND bk_extra_int_0 NOT IN (:invisibleUserIds)")
    suspend fun getTotalAmount(type: Int, invisibleUserIds: List<String>): Double?
}
