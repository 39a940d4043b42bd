/*
 * Maps a line-chart query row to the report model, converting its stored date into a zoned
 * date-time.
 */
@file:JvmName("BookkeepAsReportLineChartResourceKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.report.ReportLineChartResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun BookkeepAsReportLineChartResource.asExternalModel(rangeType : Int) : ReportLineChartResource {

    // The stored value is read as seconds, not milliseconds, and placed in the device's default
    // time zone.
    val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(bookTimeInSec), ZoneId.systemDefault())

    return ReportLineChartResource (
        this.expense,
        this.income,
        this.balance,
        dateTime,
        rangeType
    )
}
