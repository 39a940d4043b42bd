/*
 * Lays out ReportBarChartContent over reportBarChartResourceTestData in a full-size, top-start
 * Column painted with the theme background. Every callback passed to it goes to a private helper
 * that returns Unit, so clicks, sorting, bar-key events and the BarChart instance are all
 * discarded and only static data is shown.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.github.mikephil.charting.charts.BarChart
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.feature.report.data.reportBarChartResourceTestData

object BarChartPreviewSlot {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing lambda is the BarChart callback, and it is routed to ignoreBarChart
            // just like the named callbacks.
            ReportBarChartContent(
                barChartDataList = reportBarChartResourceTestData,
                onAddCategoryClicked = { noOpActionOne() },
                onSortingClick = { noOpActionTwo() },
                onBarChartEvent = { ignoreBarKey(it) },
                onItemClick = { noOpActionThree() }
            ) { ignoreBarChart(it) }
        }
    }

    /**
     * The helpers below all return Unit and drop any argument they receive.
     */
    private fun noOpActionOne() = Unit

    private fun noOpActionTwo() = Unit

    private fun ignoreBarKey(ignored: ReportBarChartKey) = Unit

    private fun noOpActionThree() = Unit

    private fun ignoreBarChart(ignored: BarChart) = Unit
}
