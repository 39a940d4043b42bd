/*
 * Draws the PieChart composable in a fixed 240 dp square with two fixed float values and three
 * no-op callbacks. No chart event reaches any state.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.charts.PieChart

internal object PieChartLambda {

    private fun emptyStart() {}
    private fun emptyEnd() {}

    /**
     * The parameter uses the charting library's PieChart type so that this function reference fits
     * the selection callback slot. The body does nothing.
     */
    private fun onChartSelected(chart: PieChart) {}

    @Composable
    fun content() {
        // These arguments are positional, so their order must follow the PieChart parameter list.
        PieChart(
            Modifier.size(240.dp),
            10_000f,
            20_000f,
            ::emptyStart,
            ::emptyEnd,
            ::onChartSelected
        )
    }

}
