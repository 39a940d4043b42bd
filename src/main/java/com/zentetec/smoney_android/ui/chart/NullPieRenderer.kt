package com.zentetec.smoney_android.ui.chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.DataRenderer

/** Default renderer factory that keeps the chart's own renderer. */
internal class NullPieRenderer : (PieChart) -> DataRenderer? {
    /**
     * Always returns null, which tells init to keep the chart's existing renderer.
     */
    private fun ignore(it: PieChart): DataRenderer? = null

    override fun invoke(chart: PieChart) = ignore(chart)

    companion object {
        // Holds no state, so one shared instance serves every chart.
        val instance = NullPieRenderer()
    }
}
