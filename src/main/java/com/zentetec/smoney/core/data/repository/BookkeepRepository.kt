/*
 * Declares the data contract for bookkeeping entries: counts, lookups by id, time or category,
 * expense and income totals, search, widget categories, home and report data, and inserts, updates
 * and deletes. One-shot operations are suspend functions that wrap their value or failure in
 * Result. Observable queries return Flow without a Result wrapper, so callers collect them to
 * receive each emitted value. Time arguments are Long values named in seconds, and the interface
 * imposes no call order.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import com.zentetec.smoney.core.model.database.BookkeepAsSmartMemo
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.model.widget.MediumQuickAccWidgetCategory

import kotlinx.coroutines.flow.Flow

interface BookkeepRepository {
    suspend fun getCount(): Result<Int>
    fun getCountFlow(): Flow<Int>
    /**
     * The three getAll overloads differ only by parameter types: none, two Longs for a time range,
     * or one Int for a secondary category id.
     */
    suspend fun getAll(): Result<List<Bookkeep>>
    suspend fun getAll(startTimeInSec: Long, endTimeInSec: Long): Result<List<Bookkeep>>
    suspend fun getAll(secondaryCategoryId: Int): Result<List<Bookkeep>>
    suspend fun getFirstDate(): Result<Long>
    suspend fun getLastDate(): Result<Long>
    /**
     * The id is nullable inside Result, so a successful call can still carry no id; getBookkeep
     * uses the same pattern for the entity.
     */
    suspend fun getLastId(): Result<Int?>
    suspend fun getCreateTimeById(id: Int): Result<Long>
    suspend fun getBookkeep(id: Int): Result<Bookkeep?>
    suspend fun getEvents(startTimeInSec: Long, endTimeInSec: Long): Result<List<Long>>
    suspend fun getBookkeepDates(): Result<List<Long>>
    fun getBookkeepDatesFlow(): Flow<List<Long>>
    suspend fun getBookkeepAsSmartMemo(): Result<List<BookkeepAsSmartMemo>>

    /**
     * Suspend totals return a Double inside Result, while the matching Flow overloads take either
     * an end date alone or a start and end date and emit bare Doubles.
     */
    suspend fun getExpenseAmount(startTimeInSec: Long, excludeEndTimeInSec: Long): Result<Double>
    fun getExpenseAmountFlow(endDate: Long): Flow<Double>
    fun getExpenseAmountFlow(startDate: Long, endDate: Long): Flow<Double>
    suspend fun getIncomeAmount(startTimeInSec: Long, excludeEndTimeInSec: Long): Result<Double>
    fun getIncomeAmountFlow(endDate: Long): Flow<Double>
    fun getIncomeAmountFlow(startDate: Long, endDate: Long): Flow<Double>
    fun getBookkeepAsSearchFlow(): Flow<List<BookkeepAsSearch>>
    /**
     * The filtered search takes a keyword, an isEnable flag, separate expense and income category
     * id lists, and nullable date and amount bounds, so any bound may be passed as null.
     */
    fun getBookkeepAsSearchFlow(
        keyword: String,
        isEnable: Boolean,
        expenseCategoryIds: List<Int>,
        incomeCategoryIds: List<Int>,
        startDateInSecond: Long?,
        endDateInSecond: Long?,
        minAmount: Long?,
        maxAmount: Long?,
    ): Flow<List<BookkeepAsSearch>>

    suspend fun getIdsByCreateTime(startTimeInSec: Long, exclusiveEndTimeInSec: Long): Result<List<Int>>
    suspend fun getIdsByBookkeepDate(startTimeInSec: Long, exclusiveEndTimeInSec: Long): Result<List<Int>>
    suspend fun getMaximumCreateTime(): Result<Long>
    suspend fun getMediumQuickAccWidgetCategories(limit: Int): Result<List<MediumQuickAccWidgetCategory>>
    fun getHomeItemResourceFlow(startTimeInSec: Long, endTimeInSec: Long): Flow<List<HomeItemResource>>
    /**
     * Besides the time range, the line chart takes a date sort direction, a month-grouping flag,
     * an Int zonedOffset and an Int rangeType.
     */
    fun getReportLineChartResourceFlow(
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
        isGroupByMonth: Boolean,
        zonedOffset: Int,
        rangeType: Int,
    ): Flow<List<ReportLineChartResource>>
    fun getReportPieChartResourceFlow(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isAmountOrderDESC: Boolean,
    ): Flow<List<ReportPieChartResource>>
    fun getReportBarChartResourceFlow(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isAmountOrderDESC: Boolean,
    ): Flow<List<ReportBarChartResource>>
    /**
     * The three detail-item flows share range and order parameters and differ only in filtering by
     * date alone, by secondary category id, or by primary category id.
     */
    fun getReportDetailItemResourceFlowFromDate(
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>>
    fun getReportDetailItemResourceFlowFromSecondary(
        categorySecondaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>>
    fun getReportDetailItemResourceFlowFromPrimary(
        categoryPrimaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>>

    /**
     * A single insert yields one Long, and a batch insert yields a List<Long>.
     */
    suspend fun insert(item: Bookkeep): Result<Long>
    suspend fun insert(items: List<Bookkeep>): Result<List<Long>>
    /**
     * Rows are selected by secondary category id and given the new primary category id.
     */
    suspend fun update(secondaryCategoryId: Int, newPrimaryCategoryId: Int): Result<Unit>
    /**
     * Each delete variant returns Result<Unit>, so a failure is reported through the Result.
     */
    suspend fun delete(item: Bookkeep): Result<Unit>
    suspend fun deleteByCategorySecondary(secondaryCategoryId: Int): Result<Unit>
    suspend fun deleteById(id: Int): Result<Unit>
    suspend fun deleteAll(): Result<Unit>
}
