/*
 * Holds expense, income and balance totals for one time point of a line chart.
 */
package com.zentetec.smoney.core.model.database

import java.time.ZonedDateTime

data class BookkeepAsSharedLedgerReportLineChart(
    val expense: Double,
    val income: Double,
    val balance: Double,
    val time: ZonedDateTime,
    val rangeType: Int,
)
