/*
 * Holds composable lambdas as reusable single values: a bar-chart icon, a sort icon and a
 * full-screen PieChartScreen preview. Unlike the bar and line previews, this one builds its report
 * object inline. It wraps pieChartResource in a SharedLedgerReportPieChartUIResource with a year
 * range computed from the current clock. Because ZonedDateTime.now() is called each time the
 * lambda composes, the shown range follows the device's current year and zone.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.ChartType
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import com.zentetec.smoney_android.ui.sharedLedger.report.ReportDateInfo
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.report.test.pieChartResource
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

@Suppress("FunctionName", "ktlint")
internal object ComposableSingletonsPieChartScreenKt {
    /**
     * The bar drawable is shown at Icon's default size and tinted onBackground, matching the pie
     * icon in the bar chart object.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_bar),
            contentDescription = null,
            tint = SMoneyTheme.colors.onBackground,
        )
    }

    /**
     * The sort icon is sized to 24.dp and tinted onSurface, like its counterparts in the other
     * chart objects.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onSurface,
        )
    }

    // Preview content: expenses of the current year from the test data
    internal val lambda3: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Declared once so the value placed inside the resource and the value passed to
            // PieChartScreen are the same.
            val amountType = AmountType.Expense

            // The TemporalAdjusters change only the date, so startDateTime is January 1 and
            // endDateTime is December 31, both at the current time of day, not midnight.
            // totalAmount is a fixed 10000.0 and is not summed from pieChartResource. Every
            // callback is empty, so slice taps, dismiss and reset leave the preview unchanged.
            PieChartScreen(
                pieChartResponse =
                    SharedLedgerReportPieChartUIResource(
                        amountType = amountType,
                        chartType = ChartType.PieChart,
                        dateRange =
                            ReportDateInfo(
                                selectedTime = ZonedDateTime.now(),
                                rangeType = RangeType.Year,
                                startDateTime =
                                    ZonedDateTime
                                        .now()
                                        .with(TemporalAdjusters.firstDayOfYear()),
                                endDateTime =
                                    ZonedDateTime
                                        .now()
                                        .with(TemporalAdjusters.lastDayOfYear()),
                            ),
                        data = pieChartResource,
                        totalAmount = 10000.0,
                        isSort = true,
                    ),
                amountType = amountType,
                modifier = Modifier.fillMaxSize(),
                onDismiss = {},
                onReset = {},
                onSliceClick = {},
                onPieChartClick = {},
            )
        }
    }
}
