/*
 * Fixed sample data for the shared-ledger report screens: pie-chart slices, bar-chart groups keyed
 * by BarChartKey, line-chart points and bottom-sheet detail rows. Each value is a top-level val
 * built once when the file's class initializes. Dates come from ZonedDateTime.now() forced to
 * March, so the year and time of day follow the device clock.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.test

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import java.time.ZonedDateTime

/**
 * Three slices, two of them with long repeated-character labels, which give the layout long text
 * to wrap or truncate.
 */
val pieChartResource = listOf(
    BookkeepAsSharedLedgerReportPieChart(0, 2000.0, "房租", "icon_bread_0", 0, "color_meal", 0.555),
    BookkeepAsSharedLedgerReportPieChart(0, 1000.0, "午餐午餐午餐午餐午餐午餐午餐", "icon_backpack_0", 0, "color_shopping", 0.30),
    BookkeepAsSharedLedgerReportPieChart(0, 500.0, "旅行旅行旅行旅行旅行旅行旅行", "icon_box_0", 0, "color_entertainment", 0.2222),
)

/**
 * Each key's fourth argument equals the sum of the second arguments in its list; for the first
 * group, 10000 + 5000 + 3000 = 18000.
 */
val barChartResource = mapOf(
    BarChartKey(0, "飲食","color_meal", 18000.0, 0.55) to
            listOf(
                BookkeepAsSharedLedgerReportBarChart(0, 10000.0, "飲食", "房租", "color_meal", 0, 0.30),
                BookkeepAsSharedLedgerReportBarChart(0, 5000.0, "交通", "午餐午餐午餐午餐午餐午餐午餐", "color_meal", 0, 0.20),
                BookkeepAsSharedLedgerReportBarChart(0, 3000.0, "學習", "旅行旅行旅行旅行旅行旅行旅行", "color_meal", 0, 0.05),
            ),
    BarChartKey(0, "交通", "color_transport", 15000.0, 0.35) to listOf(
        BookkeepAsSharedLedgerReportBarChart(0, 10000.0, "交通", "房租", "color_transport", 0, 0.20),
        BookkeepAsSharedLedgerReportBarChart(0, 5000.0, "交通", "午餐午餐午餐午餐午餐午餐午餐", "color_transport", 0, 0.15),
    ),
    BarChartKey(0, "學習", "color_entertainment", 3000.0, 0.20) to listOf(
        BookkeepAsSharedLedgerReportBarChart(0, 3000.0, "學習", "旅行旅行旅行旅行旅行旅行旅行", "color_entertainment", 0, 0.20),
    ),
)

/**
 * RangeType.Month.ordinal passes the enum's position as an Int, so reordering RangeType changes
 * what these points carry. Days 1, 5 and 20 all exist in March, so withDayOfMonth does not throw
 * here.
 */
val lineChartResource = listOf(
    BookkeepAsSharedLedgerReportLineChart(5000.0, 3000.0, -2000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(1), RangeType.Month.ordinal),
    BookkeepAsSharedLedgerReportLineChart(5000.0, 10000.0, 5000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(5), RangeType.Month.ordinal),
    BookkeepAsSharedLedgerReportLineChart(20000.0, 14000.0, 6000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(20), RangeType.Month.ordinal),
)

/**
 * `date to total to list` groups as (date to total) to list, so the keys are Pair<ZonedDateTime,
 * Double>. Each total equals the sum of its rows' amounts, e.g. 10000 + 5000 + 3000 + 2000 =
 * 20000. Each now() call is separate, so key dates keep their own nanoseconds and a freshly built
 * date will not equal a key.
 */
val detailBottomSheetResource = mapOf(
    ZonedDateTime.now().withMonth(3).withDayOfMonth(20) to 20000.0 to listOf(
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 10000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(), "早餐".repeat(6), 1073740),
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 5000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(), "午餐", 432757),
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 3000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(), "晚餐".repeat(6), 1073740),
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 2000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(20).toEpochSecond(), "消夜", 1073740),
    ),
    ZonedDateTime.now().withMonth(3).withDayOfMonth(10) to 10000.0 to listOf(
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 5000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(), "測試", 1073740),
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 3000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(), "測試".repeat(6), 432757),
        BookkeepAsSharedLedgerReportBottomSheet(0, 0, 2000.0, ZonedDateTime.now().withMonth(3).withDayOfMonth(10).toEpochSecond(), "AND測試", 432757),
    ),
)
