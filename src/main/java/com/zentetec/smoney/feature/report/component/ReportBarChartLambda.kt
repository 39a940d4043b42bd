/*
 * Draws a 240 dp bar chart from the bar chart test data, copied once into a snapshot state map.
 * Chart clicks reach a handler that ignores them.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.charts.BarChart
import com.zentetec.smoney.feature.report.data.reportBarChartResourceTestData

internal object ReportBarChartLambda {
    private fun onChartClick(it: BarChart) {}

    @Composable
    fun renderBarChart() {
        // Because of remember, the test data is copied only on the first composition. Changes made
        // to this map then persist across recompositions instead of being reset.
        val data: SnapshotStateMap<String, Float> = remember {
            mutableStateMapOf<String, Float>().apply { putAll(reportBarChartResourceTestData) }
        }

        ReportBarChart(
            data = data,
            modifier = Modifier.size(240.dp),
            onChartClick = ::onChartClick,
        )
    }
}
