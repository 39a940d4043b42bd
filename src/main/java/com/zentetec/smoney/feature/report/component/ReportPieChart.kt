/*
 * Wraps an MPAndroidChart PieChart in Compose. The factory builds and configures the chart, and
 * update rebuilds the data set from the resources whenever its remembered inputs change. Each
 * resource becomes a slice whose color comes from a color resource name looked up through the
 * context, and an empty list becomes one grey full ring. Tapping a slice reports the highlight's
 * x, cast to Int, through onValueSelected. onChartCreated runs after every data refresh and
 * animates the Y axis by default.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.ui.init
import com.zentetec.smoney.feature.report.chart.renderer.ReportPieChartRenderer

/**
 * 反映圓餅圖函式
 */
@Composable
fun ReportPieChart(
    data: SnapshotStateList<ReportPieChartResource>,
    modifier: Modifier = Modifier,
    onValueSelected: (Int) -> Unit,
    onChartCreated: (PieChart) -> Unit = {
        chart -> chart.animateY(500, Easing.e)
    }
) {
    //取得當前上下文(context)與螢幕密度(density)
    val context = LocalContext.current
    // The density converts the dp sizes below to pixels for the renderer and the data set.
    val density = LocalDensity.current

    //判斷是否為淺色主題，並設定顏色及寬度
    val isLightTheme = SMoneyTheme.colors.isLight
    val defaultColor = Color.Transparent.toArgb()
    val selectRingColor = SMoneyTheme.colors.border.toArgb()
    val selectRingStrokeWidth: Float = with(density) { 2.dp.toPx() }
    val emptyRingColor = Color(0xFF8E8E8E).toArgb()
    val sliceSpace = 5f
    val sliceStrokeWidth: Float = with(density) { 2.dp.toPx() }

    //Layout
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Composable：反映圓餅圖
        AndroidView(
            modifier = modifier,
            factory = remember(isLightTheme, selectRingColor, selectRingStrokeWidth, onValueSelected) {
                //回傳 PieChart
                { context ->
                    PieChart(context).apply {
                        // The arguments are positional, so check their order against init's
                        // parameters before editing any of them.
                        init(
                            false,
                            false,
                            false,
                            true,
                            false,
                            false,
                            5f,
                            5f,
                            5f,
                            5f,
                            defaultColor,
                            60f,
                            "",
                            { chart -> ReportPieChartRenderer(chart).apply {
                                // Only the light theme gives the renderer a border-colored 2dp
                                // stroke; the dark theme sets neither value.
                                if (isLightTheme){
                                    strokeColor = selectRingColor
                                    strokeWidth = selectRingStrokeWidth
                                }
                            }
                            },
                            0,
                            { _, highlight ->
                                highlight?.let {
                                    // For a PieChart the highlight's x is the slice index, so it
                                    // maps back to the item's position in data.
                                    onValueSelected(highlight.x.toInt())
                                }
                            }
                        )
                    }
                }
            },
            update = remember(data, context, sliceStrokeWidth, onChartCreated){
                { chart: PieChart ->
                    //1. 準備資料
                    val entries = ArrayList<PieEntry>()
                    // Each amount becomes a slice value, and a slice takes its share of the total;
                    // for example, amounts of 30 and 70 fill 30% and 70% of the ring.
                    val dataSet = if (data.isNotEmpty() ) {
                        val colors = ArrayList<Int>()
                        data.forEach { resource ->
                            entries.add(PieEntry(
                                resource.amount.toFloat(),
                                "amount entry"
                            ))
                            // Colors are added in the same order as the entries, so the nth slice
                            // takes the nth resource's color.
                            val colorResourceId = context.getColorResId(resource.colorResName)
                            val color = ContextCompat.getColor(context, colorResourceId)
                            colors.add(color)
                        }
                        PieDataSet(entries, "non empty data set").apply {
                            this.colors = colors
                        }
                    }
                    else {
                        // A single entry of 100 fills the whole ring in grey, so a circle is still
                        // drawn when there is no data.
                        entries.add(
                            PieEntry(
                                100f,
                                "empty entries"
                            )
                        )
                        PieDataSet(
                            entries,
                            "empty data set"
                        ).apply {
                            colors = mutableListOf(emptyRingColor)
                        }
                    }
                    //2. 設定dataSet的外觀
                    dataSet.setDrawValues(false)
                    dataSet.setDrawIcons(false)
                    dataSet.sliceSpace = sliceSpace
                    // The selection shift uses the same 2dp width as the stroke, so a selected
                    // slice moves outward by that many pixels.
                    dataSet.selectionShift = sliceStrokeWidth
                    // Keeps the 5px gap between slices even when some slices are too small for it.
                    dataSet.isAutomaticallyDisableSliceSpacing = false
                    dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                    chart.data = PieData(dataSet)
                    // Clears any earlier selection, because its index may not match the new data.
                    chart.highlightValue(null)
                    chart.invalidate()
                    // Runs on every update pass, so the default 500 ms Y animation replays each
                    // time the data changes.
                    onChartCreated(chart)
                }
            }
        )
    }
}

@Preview
@Composable
fun ReportPieChartPreview() {
    // The preview passes an empty list, so it shows the grey empty ring.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ReportPieChart(
            data = remember { mutableStateListOf() },
            onValueSelected = {}
        )
    }
}
