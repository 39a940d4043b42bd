/*
 * Gives three sample points for the report's line chart, on March 1, 5 and 20 of the current year.
 */
package com.zentetec.smoney.feature.report.data

import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.feature.report.RangeType
import java.time.ZonedDateTime

/**
 * rangeType stores the ordinal of RangeType.Month, so reordering that enum changes the stored
 * value. The first point's income is negative.
 */
val reportLineChartResourceTestData = listOf<ReportLineChartResource>(
    ReportLineChartResource(
        threeBalance = 5000.0,
        expense = 3000.0,
        income = -2000.0,
        date = ZonedDateTime.now().withMonth(3).withDayOfMonth(1),
        rangeType = RangeType.Month.ordinal,
    ),
    ReportLineChartResource(
        threeBalance = 5000.0,
        expense = 10000.0,
        income = 5000.0,
        date = ZonedDateTime.now().withMonth(3).withDayOfMonth(5),
        rangeType = RangeType.Month.ordinal,
    ),
    ReportLineChartResource(
        threeBalance = 20000.0,
        expense = 14000.0,
        income = 6000.0,
        date = ZonedDateTime.now().withMonth(3).withDayOfMonth(20),
        rangeType = RangeType.Month.ordinal,
    )
)
