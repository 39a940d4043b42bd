/*
 * Declares the suspending data contract for storing ledger entries (Bookkeep) and for feeding
 * shared-ledger reports: pie, bar and line charts, bottom-sheet lists and the plain ledger list.
 * Each query takes a start and end time in seconds and a list of invisible user ids. Every
 * method's outcome comes back wrapped in a Result, which callers must unpack.
 */
package com.zentetec.smoney.core.data.repository.sharedLedger

import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart

interface SharedLedgerRepository {
    suspend fun insert(item: Bookkeep): Result<Long>

    suspend fun getCount(): Result<Int>

    suspend fun getEvents(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
    ): Result<List<Long>>

    /**
     * Two overloads share this name: this one takes no time bounds, and the next one limits the
     * total to a start and end time. Both carry a Double? inside the Result, so a successful call
     * can still yield null, and callers must handle that apart from failure.
     */
    suspend fun getTotalAmount(
        type: Int,
        invisibleUserIds: List<String>,
    ): Result<Double?>

    suspend fun getTotalAmount(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
    ): Result<Double?>

    suspend fun getBookkeepAsSharedLedgerReportPieChart(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean,
    ): Result<List<BookkeepAsSharedLedgerReportPieChart>>

    suspend fun getBookkeepAsSharedLedgerReportBarChart(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean,
    ): Result<List<BookkeepAsSharedLedgerReportBarChart>>

    /**
     * Unlike the pie and bar queries, this one takes no type argument. Instead it adds
     * isGroupByMonth, zonedOffset and rangeType next to the time window and the date-order flag.
     */
    suspend fun getBookkeepAsSharedLedgerReportLineChart(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
        isGroupByMonth: Boolean,
        zonedOffset: Int,
        rangeType: Int,
    ): Result<List<BookkeepAsSharedLedgerReportLineChart>>

    /**
     * The three bottom-sheet queries return the same row type and differ only in their extra
     * filter: none beyond the window here, then a primary category id, then a secondary category
     * id.
     */
    suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromDate(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>>

    suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromPrimary(
        categoryPrimaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>>

    suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromSecondary(
        categorySecondaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>>

    suspend fun getBookkeepAsSharedLedger(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
    ): Result<List<BookkeepAsSharedLedger>>
}
