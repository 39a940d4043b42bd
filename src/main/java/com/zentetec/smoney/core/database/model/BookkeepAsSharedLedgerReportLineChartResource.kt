/*
 * Carries one row of a Room line-chart query and maps it to the domain chart point. The stored
 * epoch-second book date becomes a date-time in the device's default zone.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class BookkeepAsSharedLedgerReportLineChartResource(
    @ColumnInfo(name = "bk_book_date")
    val bookTimeInSec: Long,
    val expense: Double,
    val income: Double,
    val balance: Double,
)

/**
 * rangeType comes from the caller unchanged and is not part of the row.
 */
fun BookkeepAsSharedLedgerReportLineChartResource.asExternalModel(rangeType: Int) = BookkeepAsSharedLedgerReportLineChart(
    expense,
    income,
    balance,
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(bookTimeInSec), ZoneId.systemDefault()),
    rangeType
)
