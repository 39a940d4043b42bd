package com.zentetec.smoney_android.ui.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.DataRenderer

/** Default renderer factory that keeps the chart's own renderer. */
internal class NullBarRenderer : (BarChart) -> DataRenderer? {
    /**
     * Always returns null, which tells init to keep the chart's existing renderer.
     */
    private fun ignore(it: BarChart): DataRenderer? = null

    override fun invoke(chart: BarChart) = ignore(chart)

    companion object {
        // Holds no state, so one shared instance serves every chart.
        val instance = NullBarRenderer()
    }
}
