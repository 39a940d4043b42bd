/*
 * Draws a stacked percentage bar chart from a map of category keys to resource lists by hosting an
 * MPAndroidChart BarChart inside Compose. The factory builds and styles the chart once, while the
 * update lambda rebuilds the entries, colours and x-axis labels from the map each time it runs.
 * After the data is set, the visible x-range is limited by how many copies of the longest category
 * label fit in the chart's width. The caller's setup function runs last.
 */
package com.zentetec.smoney.feature.report.component

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black600
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import com.zentetec.smoney.core.ui.init
import com.zentetec.smoney.feature.report.chart.renderer.ReportBarChartRenderer
import java.text.NumberFormat
import kotlin.math.roundToInt

@Composable
fun ReportBarChart(
    data: SnapshotStateMap<ReportBarChartKey, List<ReportBarChartResource>>,
    modifier: Modifier = Modifier,
    chartSetupFunction: (BarChart) -> Unit = remember<(BarChart) -> Unit> { { it.animateY(500, Easing.e) } },
) {
    val context = LocalContext.current
    val axisLineColor = SMoneyTheme.colors.onSurface.toArgb()
    val textColor = SMoneyTheme.colors.onSurface.toArgb()
    val borderColor = SMoneyTheme.colors.border.toArgb()
    val gridColor = black600.toArgb()
    // AndroidView calls this only when it creates the view, so these colours are the ones read at
    // that first composition.
    val factory: (Context) -> BarChart = { ctx ->
        BarChart(ctx).apply {
            init(
                enableAxisRight = false,
                enableDescription = false,
                enableLegend = false,
                enableScaling = false,
                marker = ReportBarChartMarkerView(ctx),
            ) { chart ->
                ReportBarChartRenderer(chart, this.animator, this.viewPortHandler)
            }

            this.xAxis.init(
                enableDrawGridLines = false,
                position = XAxis.XAxisPosition.BOTTOM,
                axisLineColor = axisLineColor,
                axisLineWidthDp = 1f,
                textColor = textColor,
                textSizeDp = 14f,
                typeface = Typeface.DEFAULT_BOLD,
            )
            this.axisLeft.init(
                axisLineColor = axisLineColor,
                axisLineWidthDp = 1f,
                textColor = textColor,
                gridLineColor = gridColor,
                labelCount = 5,
                textSizeDp = 14f,
                typeface = Typeface.DEFAULT_BOLD,
                labelFormatter = { value, _ ->
                    NumberFormat.getPercentInstance().format(value / 100.0)
                },
            )
        }
    }
    // Reads of the state map happen inside this lambda, so a change to the map makes AndroidView
    // run it again.
    val update: (BarChart) -> Unit = { chart ->
        val handleData = mutableListOf<BarEntry>()
        val colorArray = mutableListOf<Int>()
        var maxCategoryPrimaryName = ""

        data.entries.forEachIndexed { index, e ->
            handleData.add(
                BarEntry(
                    index.toFloat(),
                    e.value.map { (it.percent * 100).toFloat() }.toFloatArray(),
                    e.value,
                ),
            )
            // Colours are added in one flat list, in entry order and then segment order, so they
            // line up with the stack segments in sequence.
            colorArray.addAll(e.value.map {
                ContextCompat.getColor(
                    context,
                    context.getColorResId(it.colorResName),
                )
            })
        }

        val dateSet = BarDataSet(handleData, "non empty data set").apply {
            setColors(colorArray)
            barBorderWidth = 1f
            barBorderColor = borderColor
            valueTextColor = textColor
            valueTextSize = 12f
            valueTypeface = Typeface.DEFAULT_BOLD
        }

        val barData = BarData(dateSet)
        barData.barWidth = 0.7f
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The longest category name is collected here as a side effect of label
                // formatting, so it stays empty until the chart has asked for labels. Positions
                // before the first key or past the last one get an empty label.
                return if (value.toInt().run { this in 0 until data.size }) {
                    // keys and entries iterate in the same order, so x = 1 labels the second bar.
                    // For two keys, -1 and 2 both get "".
                    data.keys.toList()[value.toInt()].categoryPrimaryName.also {
                        if (maxCategoryPrimaryName.length < it.length) {
                            maxCategoryPrimaryName = it
                        }
                    }
                } else {
                    ""
                }
            }
        }
        chart.data = barData
        chart.notifyDataSetChanged()
        chart.invalidate()

        if (chart.measuredWidth != 0) {
            // Resets any zoom so the new maximum range applies to an unscaled view.
            chart.fitScreen()
            chart.setVisibleXRangeMaximum(
                chart.measureVisibleXRangeMaximum(
                    maxCategoryPrimaryName,
                ),
            )
        }
        chartSetupFunction(chart)
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update,
    )
}

@Composable
@Preview(showBackground = true)
fun ReportBarChartPreview() = SMoneyTheme(false, ThemeValue.Classic.id) {

}

/**
 * 測量能顯示的柱狀圖的最大數量
 * @receiver 柱狀圖
 * @param maxCategoryPrimaryName 最長的類別名稱
 *
 * @return 最大數量
 */
private fun BarChart.measureVisibleXRangeMaximum(maxCategoryPrimaryName: String): Float {
    // Uses the x-axis label text size, so the measurement matches the drawn labels.
    val paint = Paint().apply {
        this.textSize = this@measureVisibleXRangeMaximum.xAxis.textSize
    }
    val nameWidth = paint.measureText(maxCategoryPrimaryName)
    // For example, 1080 px / 200 px = 5.4 rounds to 5 bars. An empty name measures 0, so the
    // division gives infinity, which roundToInt clamps to Int.MAX_VALUE.
    return (this.measuredWidth / nameWidth).roundToInt().toFloat()
}
