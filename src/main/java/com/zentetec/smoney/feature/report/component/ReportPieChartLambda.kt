/*
 * Draws a 240 dp pie chart from the pie chart test data, held in a snapshot state list.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.charts.PieChart
import com.zentetec.smoney.feature.report.data.reportPieChartResourceTestData

internal object ReportPieChartLambda {
    /**
     * Despite its name, this is passed as onChartCreated below rather than as a click handler.
     */
    private fun onPieChartClick(it: PieChart) {}

    private fun onSelectedCategoryChange(it: Int) {}

    @Composable
    fun renderPieChart() {
        // This list is not remembered, so each recomposition rebuilds it from the test data and
        // drops earlier edits.
        val data = reportPieChartResourceTestData.toMutableStateList()

        // Both callbacks ignore what they receive, whether the selected category index or the
        // drawn chart.
        ReportPieChart(
            data = data,
            modifier = Modifier.size(size = 240.dp),
            onValueSelected = ::onSelectedCategoryChange,
            onChartCreated = ::onPieChartClick,
        )
    }
}
