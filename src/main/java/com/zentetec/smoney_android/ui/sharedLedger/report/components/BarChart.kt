/*
 * Wraps a chart library BarChart in a Compose AndroidView and draws one stacked bar for each map
 * entry. The factory sets the chart up once, with no right axis, legend, description or scaling,
 * bold 14dp axis text, a custom marker and renderer, and percent labels on the left axis. The
 * update block rebuilds the whole data set from the map whenever it runs. The x-axis labels come
 * from BarChartCategoryFormatter, which reads the same map, so bar positions and labels both
 * follow the map's iteration order. The caller's update lambda runs last and by default animates Y
 * over 500 ms.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black600
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney_android.ui.chart.init
import com.zentetec.smoney_android.ui.chart.renderer.CustomBarChartRenderer
import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey
import java.text.NumberFormat

@Composable
fun BarChart(
    data: SnapshotStateMap<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>,
    modifier: Modifier = Modifier,
    update: (BarChart) -> Unit = { it.animateY(500, Easing.EaseInSine) },
) {
    // This is the composition's context; update uses it to resolve colors, while the factory
    // shadows it with its own parameter.
    val context = LocalContext.current
    val colors = SMoneyTheme.colors
    // Theme colors are turned into ARGB ints here because the View-based chart takes Int colors,
    // not Compose Color values.
    val onSurfaceColor = colors.onSurface.toArgb()
    val borderColor = colors.border.toArgb()
    val barMarginColor = black600.toArgb()

    AndroidView(
        modifier = modifier,
        factory = { context ->
            BarChart(context).apply {
                init(
                    enableAxisRight = false,
                    enableDescription = false,
                    enableLegend = false,
                    enableScaling = false,
                    extraBottomOffsetDp = 16f,
                    marker = SharedLedgerBarMarkerView(context),
                    renderer = { chart -> CustomBarChartRenderer(chart, animator, viewPortHandler) }
                )

                xAxis.init(
                    enableDrawGridLines = false,
                    position = XAxis.XAxisPosition.BOTTOM,
                    textColor = onSurfaceColor,
                    gridLineWidthDp = 1f,
                    gridLineColor = onSurfaceColor,
                    textSizeDp = 14f,
                    typeface = Typeface.DEFAULT_BOLD,
                )

                // Bar values are stored as percent times 100, so the formatter divides by 100
                // again before percent formatting: 25f becomes 0.25 and prints as 25%.
                axisLeft.init(
                    axisLineColor = onSurfaceColor,
                    textColor = onSurfaceColor,
                    gridLineColor = barMarginColor,
                    gridLineWidthDp = 1f,
                    labelCount = 5,
                    textSizeDp = 14f,
                    typeface = Typeface.DEFAULT_BOLD,
                    labelFormatter = { value, _ ->
                        NumberFormat.getPercentInstance().format(value / 100.0)
                    }
                )
            }
        },
        update = { it ->
            val entries = ArrayList<BarEntry>()
            val colors = ArrayList<Int>()
            data.entries.forEachIndexed { index, data ->
                val value = data.value
                // The x value is the map position, so the first entry sits at x=0; the float array
                // holds the stack segments, and the item list is attached as the entry's data.
                entries.add(
                    BarEntry(
                    index.toFloat(),
                    value.map { it.percent.times(100).toFloat() }.toFloatArray(),
                    value
                ))
                // This adds one color per stack item, resolved from its color resource name, in
                // the same order as the segment values.
                colors.addAll(data.value.map { ContextCompat.getColor(context, context.getColorResId(it.colorResName)) })
            }

            val dataSet = BarDataSet(entries, "non empty data set").apply {
                setColors(colors)
                barBorderWidth = 1f
                setBarBorderColor(borderColor)
                valueTextColor = onSurfaceColor
                valueTextSize = 12f
                valueTypeface = Typeface.DEFAULT_BOLD
            }

            val barData = BarData(dataSet).apply {
                // A width of 0.7 on bars spaced one x unit apart leaves a 0.3 gap between
                // neighbours.
                barWidth = 0.7f
            }
            it.xAxis.valueFormatter = BarChartCategoryFormatter(data)
            it.data = barData
            it.notifyDataSetChanged()
            it.invalidate()

            update.invoke(it)
        },
    )
}


/**
 * The preview wraps empty content in the theme, so no chart is drawn.
 */
@Preview(showBackground = true)
@Composable
fun SharedLedgerReportBarChartPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {

    }
}
