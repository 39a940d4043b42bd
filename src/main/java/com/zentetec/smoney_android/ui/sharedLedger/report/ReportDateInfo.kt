/*
 * Holds a selected date with its range type and that range's start and end.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import java.time.ZonedDateTime

data class ReportDateInfo (
    val selectDate: ZonedDateTime,
    val type: RangeType,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
)
