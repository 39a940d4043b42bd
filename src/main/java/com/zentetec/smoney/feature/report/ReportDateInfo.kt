/*
 * Pairs a selected date and range type with that range's start and end dates.
 */
package com.zentetec.smoney.feature.report

import java.time.ZonedDateTime

data class ReportDateInfo(
    val selectDate: ZonedDateTime,
    val type: RangeType,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
)
