/*
 * Builds sample report detail rows, grouped under a pair of a date and that day's total. The first
 * group is the 20th, with 10000 + 5000 + 3000 + 2000 = 20000. The second group is the 10th, with
 * 5000 + 3000 + 2000 = 10000. Every date is March of the current year, with the time of day taken
 * from when the file is initialised.
 */
package com.zentetec.smoney.feature.report.data

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import java.time.ZonedDateTime

/**
 * Each ZonedDateTime.now() call runs separately, so a key's date and its rows' epoch seconds can
 * differ slightly. A lookup with a newly built date will generally not match a key. Some memos
 * repeat two characters 20 times, giving 40-character text.
 */
val reportDetailItemResourceTestData = mapOf<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>(
    Pair(
        ZonedDateTime.now().withMonth(3).withDayOfMonth(20) to 20000.0, listOf(
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 10000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(),
                memo = "早餐".repeat(20)
            ),
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 5000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(),
                memo = "午餐"
            ),
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 3000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(),
                memo = "晚餐".repeat(20)
            ),
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 2000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(),
                memo = "消夜"
            ),
        )
    ),
    Pair(
        ZonedDateTime.now().withMonth(3).withDayOfMonth(10) to 10000.0, listOf(
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 5000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(),
                memo = "測試"
            ),
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 3000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(),
                memo = "測試".repeat(6)
            ),
            ReportDetailItemResource(
                bookkeepId = 0,
                categoryId = 0,
                amount = 2000.0,
                date = ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(),
                memo = "AND測試"
            ),
        )
    )
)
