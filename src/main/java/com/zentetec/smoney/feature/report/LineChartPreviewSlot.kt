/*
 * Lays out ReportLineChartContent over reportLineChartResourceTestData in a full-size, top-start
 * Column on the theme background. The language is fixed, and every callback is passed to a private
 * helper that does nothing.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.github.mikephil.charting.charts.LineChart
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.data.reportLineChartResourceTestData

object LineChartPreviewSlot {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The language is pinned to LanguageValue.TraditionalChinese, so the content always
            // receives that value here, whatever is chosen elsewhere.
            ReportLineChartContent(
                periodLineChart = reportLineChartResourceTestData,
                currentLocalLanguage = LanguageValue.TraditionalChinese,
                onAddCategoryClicked = { noOpActionOne() },
                onRangeSelected = { _, _, _ -> ignoreRangeSelection() },
                onSortingClick = { noOpActionTwo() },
                onLineChartEvent = { ignoreLineChart(it) }
            )
        }
    }

    /**
     * All four helpers return Unit, and ignoreLineChart accepts the LineChart instance without
     * using it.
     */
    private fun noOpActionOne() = Unit

    private fun ignoreRangeSelection() = Unit

    private fun noOpActionTwo() = Unit

    private fun ignoreLineChart(ignored: LineChart) = Unit
}
