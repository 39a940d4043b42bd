/*
 * Holds expense, income and balance totals for one zoned time, along with a range type.
 */
package com.zentetec.smoney.core.model.report

import java.time.ZonedDateTime

data class ReportLineChartResource(
    val expense: Double,
    val income: Double,
    val balance: Double,
    val time: ZonedDateTime,
    val rangeType: Int,
)
