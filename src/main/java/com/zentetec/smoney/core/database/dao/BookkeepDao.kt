/*
 * Stores and queries bookkeeping records in book_keep. It covers plain CRUD, first and last dates,
 * sums by type, and joined projections for the home list, reports, search, smart memos and a
 * widget. Dates are epoch seconds: the line-chart query reads bk_book_date with 'unixepoch'.
 * bk_type 0 is treated as expense and any other value as income. Most range queries are half-open,
 * with start included and end excluded. Flow methods re-run when their tables change, while
 * suspend methods return once.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zentetec.smoney.core.database.model.BookkeepAsHomeItemResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportDetailItemResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportLineChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.database.model.BookkeepAsSmartMemoResource
import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.database.model.MediumQuickAccWidgetCategoryResource

import kotlinx.coroutines.flow.Flow

/**
 * 儲存以及讀取記帳紀錄
 */
@Dao
interface BookkeepDao {

    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one,
     * returning the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item : BookkeepEntity) : Long
    /**
     * Returns one rowId per item, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items : List<BookkeepEntity>) : List<Long>
    @Delete
    suspend fun delete(item : BookkeepEntity)
    @Update
    suspend fun update(item : BookkeepEntity)

    /**
     * Moves every record of the given secondary category under the new primary category, so report
     * queries grouped or filtered by primary category pick up the change.
     */
    @Query("UPDATE book_keep SET bk_primary_category_id = :newPrimaryCategoryId WHERE bk_secondary_category_id = :secondaryCategoryId")
    suspend fun update(secondaryCategoryId : Int, newPrimaryCategoryId : Int)

    /**
     * Returns null when the table is empty; getFirstDate sorts ascending by default.
     */
    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date DESC LIMIT 1")
    suspend fun getLastDate() : Long?
    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date LIMIT 1")
    suspend fun getFirstDate() : Long?

    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date ASC")
    suspend fun getBookkeepDates() : List<Long>
    /**
     * Re-emits the full ascending date list on every change to book_keep.
     */
    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date ASC")
    fun getBookkeepDatesFlow() : Flow<List<Long>>

    /**
     * Returns the highest id, which is null when the table is empty.
     */
    @Query("SELECT book_keep_id FROM book_keep ORDER BY book_keep_id DESC LIMIT 1")
    suspend fun getLastId() : Int?

    @Query("DELETE FROM book_keep")
    suspend fun deleteAll()

    /**
     * bk_extra_int_1 is read as a create time here and in the two methods below. SQLite sorts
     * NULLs lowest, so this returns null only when the table is empty or every value is null.
     */
    @Query("SELECT bk_extra_int_1 FROM book_keep ORDER BY bk_extra_int_1 DESC LIMIT 1")
    suspend fun getMaximumCreateTime() : Long?
    @Query("SELECT bk_extra_int_1 FROM book_keep WHERE book_keep_id = :id")
    suspend fun getCreateTimeById(id : Int) : Long?

    @Query("SELECT book_keep_id FROM book_keep WHERE bk_extra_int_1 >= :startTimeInSec AND bk_extra_int_1 < :exclusiveEndTimeInSec")
    suspend fun getIdsByCreateTime(startTimeInSec : Long, exclusiveEndTimeInSec : Long) : List<Int>
    /**
     * Half-open range: with start 100 and end 200, dates 100 through 199 match.
     */
    @Query("SELECT book_keep_id FROM book_keep WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :exclusiveEndTimeInSec")
    suspend fun getIdsByBookkeepDate(startTimeInSec : Long, exclusiveEndTimeInSec : Long) : List<Int>

    @Query("SELECT * FROM book_keep")
    suspend fun getAll() : List<BookkeepEntity>
    @Query("SELECT * FROM book_keep WHERE bk_secondary_category_id = :secondaryCategoryId")
    suspend fun getAll(secondaryCategoryId: Int) : List<BookkeepEntity>
    /**
     * Half-open range on bk_book_date, the same as the id lookups above.
     */
    @Query("SELECT * FROM book_keep WHERE bk_book_date >= :startDate AND bk_book_date < :endDate")
    suspend fun getAll(startDate : Long, endDate : Long) : List<BookkeepEntity>

    @Query("DELETE FROM book_keep WHERE book_keep_id = :id")
    suspend fun deleteById(id : Int)
    /**
     * Removes every record in the secondary category.
     */
    @Query("DELETE FROM book_keep WHERE bk_secondary_category_id = :secondaryCategoryId")
    suspend fun deleteByCategorySecondary(secondaryCategoryId: Int)
    /**
     * Returns null when no record has this id.
     */
    @Query("SELECT * FROM book_keep WHERE book_keep_id = :id")
    suspend fun getBookkeep(id: Int) : BookkeepEntity?

    @Query("SELECT COUNT (*) FROM book_keep")
    suspend fun getCount() : Int
    @Query("SELECT COUNT (*) FROM book_keep")
    fun getCountFlow() : Flow<Int>

    /**
     * SQL SUM yields NULL when no row matches, so these flows emit null rather than 0 for an empty
     * selection.
     */
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 ")
    fun getExpenseAmountFlow() : Flow<Double?>
    /**
     * Totals everything booked before endDate, with no lower bound.
     */
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date <:endDate")
    fun getExpenseAmountFlow(endDate : Long) : Flow<Double?>
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date >=:startDate AND bk_book_date <:endDate")
    fun getExpenseAmountFlow(startDate : Long, endDate : Long) : Flow<Double?>
    /**
     * Same as the expense flows but with bk_type = 1. A record with any other type value is
     * counted by neither.
     */
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 ")
    fun getIncomeAmountFlow() : Flow<Double?>
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date <:endDate")
    fun getIncomeAmountFlow(endDate : Long) : Flow<Double?>
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date >=:startDate AND bk_book_date <:endDate")
    fun getIncomeAmountFlow(startDate : Long, endDate : Long) : Flow<Double?>

    /**
     * One-shot versions of the half-open income and expense sums.
     */
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date >=:startTimeInSec AND bk_book_date <:excludeEndTimeInSec")
    suspend fun getIncomeAmount(startTimeInSec : Long, excludeEndTimeInSec : Long) : Double?
    @Query("SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date >=:startTimeInSec AND bk_book_date <:excludeEndTimeInSec")
    suspend fun getExpenseAmount(startTimeInSec : Long, excludeEndTimeInSec : Long) : Double?

    @Query("""
        SELECT book_keep_id, bk_type, bk_book_date, bk_primary_category_id, bk_amount, bk_memo, 
        bk_update_time, sc_icon_url AS iconResName
        FROM book_keep 
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        ORDER BY bk_book_date DESC
    """)
    /**
     * The inner join drops records whose secondary category row is missing. sc_icon_url is aliased
     * to iconResName to fill that field of the resource, and records come newest first.
     */
    fun getBookkeepAsHomeItemResourceFlow(startTimeInSec : Long, endTimeInSec : Long) : Flow<List<BookkeepAsHomeItemResource>>

    /**
     * Groups by secondary category and sums amounts; book_keep_id comes from an arbitrary row of
     * each group. Room binds the Boolean as 1 or 0. With 1, the first sort key is amount (DESC)
     * and the second is all NULL. With 0, the first key is all NULL and amount sorts ASC.
     */
    @Query("""
        SELECT book_keep_id, SUM(bk_amount) AS amount, sc_name, sc_icon_url, bk_secondary_category_id
        FROM book_keep
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_type = :type AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        GROUP BY secondary_category_id
        ORDER BY 
            CASE WHEN :isAmountOrderDESC = 1 THEN amount END DESC,
            CASE WHEN :isAmountOrderDESC = 0 THEN amount END ASC
    """)
    fun getBookkeepAsReportPieChartResourceFlow(type : Int, startTimeInSec : Long, endTimeInSec : Long, isAmountOrderDESC : Boolean) : Flow<List<BookkeepAsReportPieChartResource>>

    @Query("""
        SELECT book_keep_id, bk_amount, bk_book_date, pc_color, sc_icon_url, bk_secondary_category_id, bk_memo, bk_type
        FROM book_keep
        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        ORDER BY bk_book_date DESC
    """)
    /**
     * Returns every record that has both its primary and secondary category, newest first.
     */
    fun getBookkeepAsSearchResourceFlow() : Flow<List<BookkeepAsSearchResource>>

    /**
     * Keyword rule: a non-empty keyword that casts to a nonzero number, such as "120", matches
     * records with amount 120 or a memo containing "120". Text such as "abc", and also "0", cast
     * to 0, so only the memo is searched. % and _ in the keyword act as LIKE wildcards. An empty
     * keyword lets a row through only when isEnable is set.
     */
    @Query("""
        SELECT book_keep_id, bk_amount, bk_book_date, pc_color, sc_icon_url, bk_secondary_category_id, bk_memo, bk_type
        FROM book_keep
        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE CASE
            WHEN LENGTH(:keyword) > 0 THEN
                CASE 
                    WHEN CAST(:keyword AS FLOAT) != 0 THEN 
                        CAST(:keyword AS FLOAT) = bk_amount OR bk_memo LIKE '%' || :keyword || '%'
                    ELSE
                        bk_memo LIKE '%' || :keyword || '%'
                END
            ELSE :isEnable
        END
        AND CASE
            WHEN :isEnable THEN
                CASE
                    WHEN bk_type = 0 THEN
                        bk_secondary_category_id IN (:expenseCategoryIds)
                    ELSE
                        bk_secondary_category_id IN (:incomeCategoryIds)
                END
            ELSE 1
        END
        AND CASE
            WHEN :isEnable THEN
                CASE WHEN :startDateInSecond IS NOT NULL THEN bk_book_date >= :startDateInSecond ELSE 1 END
            ELSE 1
        END
        AND CASE
            WHEN :isEnable THEN
                CASE WHEN :endDateInSecond IS NOT NULL THEN bk_book_date <= :endDateInSecond ELSE 1 END
            ELSE 1
        END
        AND CASE
            WHEN :isEnable THEN
                CASE WHEN :minAmount IS NOT NULL THEN bk_amount >= :minAmount ELSE 1 END
            ELSE 1
        END
        AND CASE
            WHEN :isEnable THEN
                CASE WHEN :maxAmount IS NOT NULL THEN bk_amount <= :maxAmount ELSE 1 END
            ELSE 1
        END
        ORDER BY bk_book_date DESC
    """)
    /**
     * When isEnable is set, expense rows must have a secondary category in expenseCategoryIds and
     * all other rows one in incomeCategoryIds. An empty list therefore excludes that whole type.
     * Date and amount bounds here are inclusive on both ends, and each is skipped when null. When
     * isEnable is false, only the keyword test applies.
     */
    fun getBookkeepAsSearchResourceFlow(
        keyword : String,
        isEnable : Boolean,
        expenseCategoryIds : List<Int>,
        incomeCategoryIds : List<Int>,
        startDateInSecond : Long?,
        endDateInSecond : Long?,
        minAmount : Long?,
        maxAmount : Long?
    ) : Flow<List<BookkeepAsSearchResource>>

    /**
     * Groups by secondary category, like the pie chart, and adds the primary category's colour,
     * name and id. The sort order uses the same two-key CASE scheme.
     */
    @Query("""
        SELECT book_keep_id, SUM(bk_amount) AS amount, pc_color, pc_name, sc_name, bk_primary_category_id
        FROM book_keep
        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        WHERE bk_type = :type AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        GROUP BY secondary_category_id
        ORDER BY
            CASE WHEN :isAmountOrderDESC = 1 THEN amount END DESC,
            CASE WHEN :isAmountOrderDESC = 0 THEN amount END ASC
    """)
    fun getBookkeepAsReportBarChartResourceFlow(type : Int, startTimeInSec : Long, endTimeInSec : Long, isAmountOrderDESC : Boolean): Flow<List<BookkeepAsReportBarChartResource>>

    /**
     * Records of one primary category in the half-open range. Only one of the two CASE sort keys
     * is non-NULL, which chooses newest-first or oldest-first.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo
        FROM book_keep
        WHERE bk_primary_category_id = :categoryPrimaryId AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    fun getBookkeepAsReportDetailItemResourceFlowFromPrimary(categoryPrimaryId : Int, startTimeInSec : Long, endTimeInSec : Long, isDateOrderDESC : Boolean): Flow<List<BookkeepAsReportDetailItemResource>>

    /**
     * Same as the primary-category detail query, but filtered by secondary category.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo
        FROM book_keep
        WHERE bk_secondary_category_id = :categorySecondaryId AND bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    fun getBookkeepAsReportDetailItemResourceFlowFromSecondary(categorySecondaryId : Int, startTimeInSec : Long, endTimeInSec : Long, isDateOrderDESC : Boolean): Flow<List<BookkeepAsReportDetailItemResource>>

    /**
     * Same detail projection, covering every record in the range regardless of category.
     */
    @Query("""
        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo
        FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    fun getBookkeepAsReportDetailItemResourceFlowFromDate(startTimeInSec : Long, endTimeInSec : Long, isDateOrderDESC : Boolean): Flow<List<BookkeepAsReportDetailItemResource>>

    /**
     * zonedOffset is in seconds and shifts UTC to local time before the date parts are extracted.
     * For example, date 0 with offset 28800 gives 1970-01-01 08:00, so year 1970, month 1, day 1.
     * Balance is income minus expense. The rows are ordered by a bk_book_date taken from an
     * arbitrary record in each group.
     */
    @Query("""
        SELECT bk_book_date,
        SUM(CASE WHEN bk_type = 0 THEN bk_amount ELSE 0 END) AS expense,
        SUM(CASE WHEN bk_type = 0 THEN 0 ELSE bk_amount END) AS income,
        SUM(CASE WHEN bk_type = 0 THEN bk_amount * -1 ELSE bk_amount END) AS balance,
        CAST(STRFTIME('%Y', DATETIME(bk_book_date, 'unixepoch', :zonedOffset || ' seconds')) AS INT) AS year,
        CAST(STRFTIME('%m', DATETIME(bk_book_date, 'unixepoch', :zonedOffset || ' seconds')) AS INT) AS month,
        CAST(STRFTIME('%d', DATETIME(bk_book_date, 'unixepoch', :zonedOffset || ' seconds')) AS INT) AS dayOfMonth
        FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
        GROUP BY year, month, CASE WHEN :isGroupByMonth THEN month ELSE dayOfMonth END
        ORDER BY
            CASE WHEN :isDateOrderDESC = 1 THEN bk_book_date END DESC,
            CASE WHEN :isDateOrderDESC = 0 THEN bk_book_date END ASC
    """)
    /**
     * The grouping flag picks month or day of month as the key after year and month.
     */
    fun getBookkeepAsReportLineChartResourceFlow(startTimeInSec : Long, endTimeInSec : Long, isDateOrderDESC : Boolean, isGroupByMonth : Boolean, zonedOffset : Int): Flow<List<BookkeepAsReportLineChartResource>>

    /**
     * Loads every record in full, with no date or type filter.
     */
    @Query("SELECT book_keep_id, bk_primary_category_id, bk_secondary_category_id, bk_memo, bk_amount FROM book_keep")
    suspend fun getBookkeepAsSmartMemoResource() : List<BookkeepAsSmartMemoResource>
    @Query("""
        SELECT DISTINCT bk_book_date FROM book_keep
        WHERE bk_book_date >= :startTimeInSec AND bk_book_date < :endTimeInSec
    """)
    /**
     * Distinct timestamps, not distinct days: two records on the same day at different seconds
     * give two entries.
     */
    suspend fun getEvents(startTimeInSec : Long, endTimeInSec : Long) : List<Long>
    /**
     * Distinct combinations of category, name, icon and colour, ordered by record id descending.
     * The limit caps how many are returned.
     */
    @Query("""
        SELECT DISTINCT bk_secondary_category_id, sc_name, sc_icon_url, pc_color
        FROM book_keep
        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id
        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id
        ORDER BY book_keep_id DESC
        LIMIT :limit
    """)
    suspend fun getMediumQuickAccWidgetCategoryResources(limit : Int) : List<MediumQuickAccWidgetCategoryResource>
}
