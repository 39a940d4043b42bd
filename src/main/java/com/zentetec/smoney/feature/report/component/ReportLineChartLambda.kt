/*
 * Draws a 240 dp line chart from the line chart test data in Traditional Chinese, passing a click
 * handler that ignores the chart it receives.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.charts.LineChart
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.feature.report.data.reportLineChartResourceTestData

internal object ReportLineChartLambda {
    private fun onLineChartClick(it: LineChart) {}

    @Composable
    fun renderLineChart() {
        // Unlike the bar chart's remembered map, this list is rebuilt from the test data on every
        // recomposition, so any change to it is lost when this function reruns.
        val data = reportLineChartResourceTestData.toMutableStateList()

        ReportLineChart(
            data = data,
            modifier = Modifier.size(size = 240.dp),
            languageValue = LanguageValue.TraditionalChinese,
            onLineChartClick = ::onLineChartClick,
        )
    }
}
