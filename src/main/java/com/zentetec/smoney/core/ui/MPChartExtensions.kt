/*
 * Extension functions that set up MPAndroidChart pie, bar and line charts, their X and Y axes and
 * their legends, each in one call with named, defaulted parameters instead of a run of setter
 * calls. Every function only writes settings onto its receiver and returns nothing. None of them
 * sets data or redraws, so callers supply data and refresh the chart themselves. Nullable widths,
 * limits and spacings are applied only when non-null, which leaves the receiver's earlier value in
 * place.
 */
package com.zentetec.smoney.core.ui

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.DataRenderer

/**
 * Configures a pie chart and its selection callbacks; holeColor and onValueSelected have no
 * defaults, so every caller must pass them. The renderer factory receives this chart so a custom
 * renderer can be built against it, and returning null keeps the chart's current renderer.
 */
fun PieChart.init(
    enableDescription: Boolean = true,
    enableDrawCenterText: Boolean = true,
    enableDrawEntryLabels: Boolean = true,
    enableDrawHole: Boolean = true,
    enableDrawMarkers: Boolean = true,
    enableLegend: Boolean = true,
    extraTopOffsetDp: Float = 0f,
    extraLeftOffsetDp: Float = 0f,
    extraRightOffsetDp: Float = 0f,
    extraBottomOffsetDp: Float = 0f,
    @ColorInt holeColor: Int,
    @FloatRange(from = 0.0, to = 100.0) holePercentRadius: Float = 50f,
    noDataText: String = "No chart data available.",
    renderer: (PieChart) -> DataRenderer? = { null },
    @IntRange(from = 0, to = 255) transparentCircleAlpha: Int = 100,
    onValueSelected: (entry: Entry, highlight: Highlight) -> Unit,
    onNothingSelected: () -> Unit = ::returnUnit
) {
    // Inside apply, this is the renderer returned by the factory, not the chart, so setRenderer
    // gets the new renderer.
    renderer(this)?.apply { setRenderer(this) }
    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    isDrawHoleEnabled = enableDrawHole
    // holePercentRadius is a percentage of the pie radius from 0 to 100; the default 50 gives a
    // hole half the pie's radius.
    setHoleRadius(holePercentRadius)
    setExtraTopOffset(extraTopOffsetDp)
    setExtraLeftOffset(extraLeftOffsetDp)
    setExtraRightOffset(extraRightOffsetDp)
    setExtraBottomOffset(extraBottomOffsetDp)
    setDrawCenterText(enableDrawCenterText)
    setDrawEntryLabels(enableDrawEntryLabels)
    setDrawMarkers(enableDrawMarkers)
    setHoleColor(holeColor)
    setNoDataText(noDataText)
    setTransparentCircleAlpha(transparentCircleAlpha)
    // Adapts the two lambdas to the library's listener interface; onNothingSelected defaults to
    // returnUnit, so clearing a selection does nothing unless a handler is given.
    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight) = onValueSelected(e, h)
        override fun onNothingSelected() = onNothingSelected.invoke()
    })
}

/**
 * Configures a bar chart's right axis, description, legend, grid background, bar fitting, scaling,
 * bottom offset and marker, with an optional renderer factory handled as in the pie chart version.
 */
fun BarChart.init(
    enableAxisRight: Boolean = true,
    enableDescription: Boolean = true,
    enableDrawGridBackground: Boolean = false,
    enableFitBars: Boolean = false,
    enableLegend: Boolean = true,
    enableScaling: Boolean = true,
    extraBottomOffsetDp: Float = 0f,
    marker: IMarker? = null,
    renderer: (BarChart) -> DataRenderer? = { null }
) {
    renderer(this)?.apply { setRenderer(this) }
    axisRight.isEnabled = enableAxisRight
    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    setDrawGridBackground(enableDrawGridBackground)
    setFitBars(enableFitBars)
    setScaleEnabled(enableScaling)
    setExtraBottomOffset(extraBottomOffsetDp)
    // The marker is set even when null, so the default clears any marker set earlier.
    setMarker(marker)
}

/**
 * Unlike the bar chart version, this takes no renderer factory, so a line chart keeps whatever
 * renderer it already has.
 */
fun LineChart.init(
    enableAxisRight: Boolean = true,
    enableDescription: Boolean = true,
    enableLegend: Boolean = true,
    extraTopOffsetDp: Float = 0f,
    extraRightOffsetDp: Float = 0f,
    extraBottomOffsetDp: Float = 0f,
    marker: IMarker? = null
) {
    axisRight.isEnabled = enableAxisRight
    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    setExtraTopOffset(extraTopOffsetDp)
    setExtraRightOffset(extraRightOffsetDp)
    setExtraBottomOffset(extraBottomOffsetDp)
    // As with bar charts, a null marker replaces any existing marker.
    setMarker(marker)
}

/**
 * Axis labels default to the top edge, with six labels and a granularity of 1. For example, values
 * spanning 0 to 3 then get labels no closer together than one unit, never at 0.5 steps.
 */
fun XAxis.init(
    enableDrawGridLines: Boolean = true,
    granularity: Float = 1f,
    position: XAxis.XAxisPosition = XAxis.XAxisPosition.TOP,
    @ColorInt axisLineColor: Int = Color.GRAY,
    axisLineWidthDp: Float? = null,
    axisMinimum: Float? = null,
    axisMaximum: Float? = null,
    @ColorInt gridLineColor: Int = Color.GRAY,
    gridLineWidthDp: Float? = null,
    @IntRange(from = 2L, to = 25L) labelCount: Int = 6,
    spaceMin: Float? = null,
    spaceMax: Float? = null,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10f,
    typeface: Typeface? = null,
    labelFormatter: ((value: Float, axis: AxisBase?) -> String)? = null
) {
    setDrawGridLines(enableDrawGridLines)
    setGranularity(granularity)
    setPosition(position)
    setAxisLineColor(axisLineColor)
    axisLineWidthDp?.let { setAxisLineWidth(it) }
    // The maximum and minimum are set only when given, so a null keeps any limit applied earlier.
    axisMaximum?.let { setAxisMaximum(it) }
    axisMinimum?.let { setAxisMinimum(it) }
    setGridColor(gridLineColor)
    gridLineWidthDp?.let { setGridLineWidth(it) }
    setLabelCount(labelCount)
    spaceMin?.let { setSpaceMin(it) }
    spaceMax?.let { setSpaceMax(it) }
    setTextColor(textColor)
    setTextSize(textSizeDp)
    setTypeface(typeface)
    // Inside apply, this is the lambda itself; the anonymous formatter calls the captured
    // labelFormatter for each label. With no lambda, the axis keeps its existing formatter.
    labelFormatter?.apply {
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?) =
                labelFormatter(value, axis)
        }
    }
}

/**
 * Same steps as the X axis version, but with no position, granularity, maximum or min/max spacing
 * parameters, so a Y axis keeps its current values for those.
 */
fun YAxis.init(
    enableDrawGridLines: Boolean = true,
    @ColorInt axisLineColor: Int = Color.GRAY,
    axisLineWidthDp: Float? = null,
    axisMinimum: Float? = null,
    @ColorInt gridLineColor: Int = Color.GRAY,
    gridLineWidthDp: Float? = null,
    @IntRange(from = 2L, to = 25L) labelCount: Int = 6,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10f,
    typeface: Typeface? = null,
    labelFormatter: ((value: Float, axis: AxisBase?) -> String)? = null
) {
    setDrawGridLines(enableDrawGridLines)
    setAxisLineColor(axisLineColor)
    axisLineWidthDp?.let { setAxisLineWidth(it) }
    axisMinimum?.let { setAxisMinimum(it) }
    setGridColor(gridLineColor)
    gridLineWidthDp?.let { setGridLineWidth(it) }
    setLabelCount(labelCount)
    setTextColor(textColor)
    setTextSize(textSizeDp)
    setTypeface(typeface)
    labelFormatter?.apply {
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?) =
                labelFormatter(value, axis)
        }
    }
}

/**
 * maximumSize is the fraction of the chart the legend may occupy; the default 0.95 allows 95
 * percent.
 */
fun Legend.init(
    form: Legend.LegendForm = Legend.LegendForm.SQUARE,
    formSize: Float = 8f,
    horizontalAlignment: Legend.LegendHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT,
    verticalAlignment: Legend.LegendVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM,
    direction: Legend.LegendDirection = Legend.LegendDirection.LEFT_TO_RIGHT,
    orientation: Legend.LegendOrientation = Legend.LegendOrientation.HORIZONTAL,
    @FloatRange(from = 0.0, to = 1.0) maximumSize: Float = 0.95f,
    isDrawInside: Boolean = false,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10f,
    typeface: Typeface? = null,
    xSpaceBy: Float = 6f,
    ySpaceBy: Float = 6f
) {
    setForm(form)
    setFormSize(formSize)
    setHorizontalAlignment(horizontalAlignment)
    setVerticalAlignment(verticalAlignment)
    setDirection(direction)
    setOrientation(orientation)
    setMaxSizePercent(maximumSize)
    setDrawInside(isDrawInside)
    setTextColor(textColor)
    setTextSize(textSizeDp)
    setTypeface(typeface)
    setXEntrySpace(xSpaceBy)
    setYEntrySpace(ySpaceBy)
}

/**
 * Serves as the no-op default for the pie chart's onNothingSelected callback.
 */
internal fun returnUnit() = Unit
