package com.zentetec.smoney_android.ui.chart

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
import com.github.mikephil.charting.components.Legend.LegendDirection
import com.github.mikephil.charting.components.Legend.LegendForm
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendOrientation
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.DataRenderer

/**
 * A shorthand to set up a [PieChart].
 *
 * @param enableDescription Control whether then chart's description should be drawn.
 * @param enableDrawCenterText Control whether the information in the middle of a [PieChart] should be displayed.
 * @param enableDrawEntryLabels Control whether the labels displayed on chart's slices should be drawn.
 * @param enableDrawHole Control whether a hole should be displayed in the middle of a [PieChart].
 * @param enableDrawMarkers Control whether markers should be displayed when selecting a value.
 * @param enableLegend Control whether the chart's legend should be drawn.
 * @param extraTopOffsetDp Set an extra offset to be appended to the top of the chart (in dp).
 * @param extraLeftOffsetDp Set an extra offset to be appended to the left of the chart (in dp).
 * @param extraRightOffsetDp Set an extra offset to be appended to the right of the chart (in dp).
 * @param extraBottomOffsetDp Set an extra offset to be appended to the bottom of the chart (in dp).
 * @param holeColor Set the color of the hole in the middle of the [PieChart] (transparent is recommended).
 * @param holePercentRadius Change the radius of the hole in relation to the [PieChart] radius (in [0%; 100%]).
 * @param noDataText Set the text that should be displayed when no data is available for the chart.
 * @param renderer Modify the renderer used to draw the data to the screen.
 * @param transparentCircleAlpha The opacity to be drawn over the hole in the middle of a [PieChart].
 * @param onValueSelected Set a listener for callback purposes.
 * @param onNothingSelected Set a listener called when nothing is selected.
 */
fun PieChart.init(
    enableDescription: Boolean = true,
    enableDrawCenterText: Boolean = true,
    enableDrawEntryLabels: Boolean = true,
    enableDrawHole: Boolean = true,
    enableDrawMarkers: Boolean = true,
    enableLegend: Boolean = true,
    extraTopOffsetDp: Float = 0F,
    extraLeftOffsetDp: Float = 0F,
    extraRightOffsetDp: Float = 0F,
    extraBottomOffsetDp: Float = 0F,
    @ColorInt holeColor: Int,
    @FloatRange(from = 0.0, to = 100.0) holePercentRadius: Float = 50F,
    noDataText: String = "No chart data available.",
    renderer: (PieChart) -> DataRenderer? = NullPieRenderer.instance,
    @IntRange(from = 0, to = 255) transparentCircleAlpha: Int = 100,
    onValueSelected: (Entry, Highlight) -> Unit,
    onNothingSelected: () -> Unit = {}
) {
    // Runs before the setters below because some of them, such as hole color and transparent
    // circle alpha, configure the chart's current renderer; a renderer swapped in afterwards would
    // miss those settings. A null result keeps the chart's own renderer.
    renderer.invoke(this)?.let(::setRenderer)

    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    isDrawHoleEnabled = enableDrawHole
    // A percentage of the pie radius, not a pixel size: 50 makes the hole half as wide as the pie.
    holeRadius = holePercentRadius
    // The library converts these dp values to pixels, so callers pass dp rather than pixels.
    extraBottomOffset = extraBottomOffsetDp
    extraLeftOffset = extraLeftOffsetDp
    extraRightOffset = extraRightOffsetDp
    extraTopOffset = extraTopOffsetDp
    setDrawCenterText(enableDrawCenterText)
    setDrawEntryLabels(enableDrawEntryLabels)
    setDrawMarkers(enableDrawMarkers)
    setHoleColor(holeColor)
    setNoDataText(noDataText)
    // The range is 0 to 255. The default of 100 gives about 39% opacity (100 / 255 ≈ 0.39).
    setTransparentCircleAlpha(transparentCircleAlpha)
    // The chart holds a single listener, so this replaces any listener set earlier. Each call
    // adapts the two Kotlin lambdas to the library interface.
    setOnChartValueSelectedListener(
        object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                onValueSelected.invoke(e, h)
            }

            override fun onNothingSelected() {
                // Defaults to a no-op, so clearing a selection needs no handler.
                onNothingSelected.invoke()
            }
        })
}

/**
 * A shorthand to set up the [BarChart].
 *
 * @param enableAxisRight Describes the fact that the chart should display the right axis.
 * @param enableDescription Control whether then chart's description should be drawn.
 * @param enableDrawGridBackground Control whether the background grid should be drawn.
 * @param enableFitBars Control whether the chart should manually adjust the axes to fit all the entries.
 * @param enableLegend Control whether the chart's legend should be drawn.
 * @param enableScaling Control whether the chart should be zoomable from both axes using two fingers.
 * @param extraBottomOffsetDp Set an extra offset to be appended to the bottom of the chart (in dp).
 * @param marker Define a [IMarker] to be displayed for each highlighted value.
 * @param renderer Modify the renderer used to draw the data to the screen.
 */
fun BarChart.init(
    enableAxisRight: Boolean = true,
    enableDescription: Boolean = true,
    enableDrawGridBackground: Boolean = false,
    enableFitBars: Boolean = false,
    enableLegend: Boolean = true,
    enableScaling: Boolean = true,
    extraBottomOffsetDp: Float = 0F,
    marker: IMarker? = null,
    renderer: (BarChart) -> DataRenderer? = NullBarRenderer.instance
) {
    // A null result from the factory leaves the chart's default bar renderer in place. The factory
    // is applied first so the settings below act on the renderer that will draw.
    renderer.invoke(this)?.let(::setRenderer)

    axisRight.isEnabled = enableAxisRight
    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    setDrawGridBackground(enableDrawGridBackground)
    // When enabled, half a bar width is added to each side of the x range so the first and last
    // bars are not cut off.
    setFitBars(enableFitBars)
    // Turns pinch zoom off or on for both axes together.
    setScaleEnabled(enableScaling)
    setExtraBottomOffset(extraBottomOffsetDp)
    // Assigned unconditionally, so the default null removes any marker already set.
    this.marker = marker
}

/**
 * A shorthand to set up the [LineChart].
 *
 * @param enableAxisRight Describes the fact that the chart should display the right axis.
 * @param enableDescription Control whether then chart's description should be drawn.
 * @param enableLegend Control whether the chart's legend should be drawn.
 * @param extraTopOffsetDp Set an extra offset to be appended to the top of the chart (in dp).
 * @param extraRightOffsetDp Set an extra offset to be appended to the right of the chart (in dp).
 * @param extraBottomOffsetDp Set an extra offset to be appended to the bottom of the chart (in dp).
 * @param marker Define a [IMarker] to be displayed for each highlighted value.
 */
fun LineChart.init(
    enableAxisRight: Boolean = true,
    enableDescription: Boolean = true,
    enableLegend: Boolean = true,
    extraTopOffsetDp: Float = 0F,
    extraRightOffsetDp: Float = 0F,
    extraBottomOffsetDp: Float = 0F,
    marker: IMarker? = null,
) {
    axisRight.isEnabled = enableAxisRight
    description.isEnabled = enableDescription
    legend.isEnabled = enableLegend
    setExtraTopOffset(extraTopOffsetDp)
    setExtraRightOffset(extraRightOffsetDp)
    setExtraBottomOffset(extraBottomOffsetDp)
    // Assigned unconditionally, so the default null removes any marker already set.
    this.marker = marker
}

/**
 * A shorthand to set up the [XAxis].
 *
 * @param enableDrawGridLines Control whether the grid lines should be drawn.
 * @param granularity Enabling this will ensure that the interval between the labels that are drawn will not be less than the defined value.
 * @param position The position of the labels.
 * @param axisLineColor Set the axis line color.
 * @param axisLineWidthDp Set the axis line width (in dp).
 * @param axisMinimum Set a custom minimum value.
 * @param axisMaximum Set a custom maximum value.
 * @param gridLineColor Set the grid line color.
 * @param gridLineWidthDp Set the grid line width (in dp).
 * @param labelCount Set the count of labels.
 * @param spaceMin Draw space between the minimum value and the axis.
 * @param spaceMax Draw space between the maximum value and the axis.
 * @param textColor Set the labels' color.
 * @param textSizeDp Set the labels text size (in dp).
 * @param typeface Set a custom [Typeface].
 * @param labelFormatter Set a [ValueFormatter] to be used for axis labels.
 */
fun XAxis.init(
    enableDrawGridLines: Boolean = true,
    granularity: Float = 1F,
    position: XAxisPosition = XAxisPosition.TOP,
    @ColorInt axisLineColor: Int = Color.GRAY,
    axisLineWidthDp: Float? = null,
    axisMinimum: Float? = null,
    axisMaximum: Float? = null,
    @ColorInt gridLineColor: Int = Color.GRAY,
    gridLineWidthDp: Float? = null,
    @IntRange(from = 2, to = 25) labelCount: Int = 6,
    spaceMin: Float? = null,
    spaceMax: Float? = null,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10F,
    typeface: Typeface? = null,
    labelFormatter: ((value: Float, base: AxisBase) -> String)? = null
) {
    setDrawGridLines(enableDrawGridLines)
    // Setting a granularity also turns it on. With the default of 1, labels step by at least one
    // unit, which keeps duplicate labels off index-based x values.
    setGranularity(granularity)
    setPosition(position)
    setAxisLineColor(axisLineColor)
    // Null arguments are skipped, so the library's current value stays.
    axisLineWidthDp?.let(::setAxisLineWidth)
    // A custom maximum or minimum stops the library from deriving that bound from the data.
    axisMaximum?.let(::setAxisMaximum)
    axisMinimum?.let(::setAxisMinimum)
    setGridColor(gridLineColor)
    gridLineWidthDp?.let(::setGridLineWidth)
    // The library clamps this count to 2..25, which matches the annotation.
    setLabelCount(labelCount)
    spaceMin?.let(::setSpaceMin)
    spaceMax?.let(::setSpaceMax)
    setTextColor(textColor)
    // The library clamps the size to 6..24 dp and converts it to pixels.
    setTextSize(textSizeDp)
    // Unlike the nullable arguments above, this is always assigned, so null replaces any typeface
    // set before.
    this.typeface = typeface
    // With no lambda, the axis keeps its existing formatter. The adapter asserts that the axis is
    // non-null, so a null axis throws a NullPointerException.
    labelFormatter?.let {
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?) = labelFormatter.invoke(value, axis!!)
        }
    }
}

/**
 * Used to modify the y-axis that will be drawn.
 *
 * @param enableDrawGridLines Control whether the grid lines should be drawn.
 * @param axisLineColor Set the axis line color.
 * @param axisLineWidthDp Set the axis line width (in dp).
 * @param axisMinimum Set a custom minimum value.
 * @param gridLineColor Set the grid line color.
 * @param gridLineWidthDp Set the grid line width (in dp).
 * @param labelCount Set the count of labels.
 * @param textColor Set the labels' color.
 * @param textSizeDp Set the labels text size (in dp).
 * @param typeface Set a custom [Typeface].
 * @param labelFormatter Set a [ValueFormatter] to be used for axis labels.
 */
fun YAxis.init(
    enableDrawGridLines: Boolean = true,
    @ColorInt axisLineColor: Int = Color.GRAY,
    axisLineWidthDp: Float? = null,
    axisMinimum: Float? = null,
    @ColorInt gridLineColor: Int = Color.GRAY,
    gridLineWidthDp: Float? = null,
    @IntRange(from = 2, to = 25) labelCount: Int = 6,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10F,
    typeface: Typeface? = null,
    labelFormatter: ((value: Float, base: AxisBase) -> String)? = null
) {
    setDrawGridLines(enableDrawGridLines)
    setAxisLineColor(axisLineColor)
    axisLineWidthDp?.let(::setAxisLineWidth)
    // Only the minimum can be fixed here; the maximum is still derived from the data.
    axisMinimum?.let(::setAxisMinimum)
    setGridColor(gridLineColor)
    gridLineWidthDp?.let(::setGridLineWidth)
    // The library clamps this count to 2..25.
    setLabelCount(labelCount)
    setTextColor(textColor)
    // The library clamps the size to 6..24 dp and converts it to pixels.
    setTextSize(textSizeDp)
    // Always assigned, so null replaces any typeface set before.
    this.typeface = typeface
    // With no lambda, the axis keeps its existing formatter. A null axis passed to the adapter
    // throws a NullPointerException.
    labelFormatter?.let {
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?) = labelFormatter.invoke(value, axis!!)
        }
    }
}

/**
 * @param form The form/shape of the legend object.
 * @param formSize The legend form size.
 * @param horizontalAlignment The horizontal alignment of the legend.
 * @param verticalAlignment The vertical alignment of the legend.
 * @param direction The direction of the legend.
 * @param orientation The orientation of the legend.
 * @param maximumSize The maximum percentile of the chart that can be covered by the [Legend].
 * @param isDrawInside Control whether the [Legend] object should be placed inside the chart's boundaries.
 * @param textColor The color of the labels (and markers, if implemented).
 * @param textSizeDp The text size of the labels (in dp).
 * @param typeface Set a custom [Typeface].
 * @param xSpaceBy The width of space between the legend markers.
 * @param ySpaceBy The height of space between the legend markers.
 */
fun Legend.init(
    form: LegendForm = LegendForm.SQUARE,
    formSize: Float = 8F,
    horizontalAlignment: LegendHorizontalAlignment = LegendHorizontalAlignment.LEFT,
    verticalAlignment: LegendVerticalAlignment = LegendVerticalAlignment.BOTTOM,
    direction: LegendDirection = LegendDirection.LEFT_TO_RIGHT,
    orientation: LegendOrientation = LegendOrientation.HORIZONTAL,
    @FloatRange(from = 0.0, to = 1.0) maximumSize: Float = 0.95F,
    isDrawInside: Boolean = false,
    @ColorInt textColor: Int = Color.BLACK,
    @FloatRange(from = 6.0, to = 24.0) textSizeDp: Float = 10F,
    typeface: Typeface? = null,
    xSpaceBy: Float = 6F,
    ySpaceBy: Float = 6F
) {
    setForm(form)
    setFormSize(formSize)
    setHorizontalAlignment(horizontalAlignment)
    setVerticalAlignment(verticalAlignment)
    setDirection(direction)
    setOrientation(orientation)
    // A fraction, not a percentage: 0.95 lets the legend take up to 95% of the chart.
    setMaxSizePercent(maximumSize)
    // When false, the legend sits outside the chart area and takes space from it.
    setDrawInside(isDrawInside)
    setTextColor(textColor)
    // The library clamps the size to 6..24 dp.
    setTextSize(textSizeDp)
    // Always assigned, so null replaces any typeface set before.
    this.typeface = typeface
    setXEntrySpace(xSpaceBy)
    setYEntrySpace(ySpaceBy)
}
