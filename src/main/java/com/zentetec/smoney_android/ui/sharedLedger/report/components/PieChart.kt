/*
 * Draws a pie chart inside Compose by wrapping the charting library's PieChart view in
 * AndroidView. The remembered factory sets up the view: no rotation, a transparent hole at 60%
 * radius, slice borders from the theme, and a tap handler that passes the slice index to
 * onValueSelected. The remembered update calls bindPieChartData, which turns each report row into
 * one coloured slice, or into a single grey slice when the list is empty. After the data is set,
 * the selection is cleared and initializer runs, which by default animates the Y axis over 500 ms.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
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
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney_android.ui.chart.init
import com.zentetec.smoney_android.ui.chart.renderer.CustomPieChartRenderer

@Composable
fun PieChart(
    data: SnapshotStateList<BookkeepAsSharedLedgerReportPieChart>,
    modifier: Modifier = Modifier,
    onValueSelected: (Int) -> Unit,
    initializer: (PieChart) -> Unit = remember {
        { chart: PieChart ->
            chart.animateY(
                500,
                Easing.e
            )
        }
    },
) {
    // context is a key of the update lambda, so a new context builds a new binding lambda.
    val context = LocalContext.current

    val density = LocalDensity.current

    val isLight = SMoneyTheme.colors.isLight
    val backgroundColor = Color.Transparent.toArgb()
    // Used only for the placeholder slice drawn when data is empty.
    val emptyColor = Color(0xFF8E8E8E).toArgb()
    val borderColorInt = SMoneyTheme.colors.border.toArgb()

    // Turned into pixels at the current density, so at density 3.0 the 2.dp values become 6f.
    val strokeWidth = with(density) { 2.dp.toPx() }
    val selectionShift = with(density) { 2.dp.toPx() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory lambda captures the theme flag, border colour, stroke width and callback, so
        // changing any of these keys gives a new lambda.
        val factory = remember(
            isLight,
            borderColorInt,
            strokeWidth,
            onValueSelected,
        ) {
            { context: Context ->
                PieChart(context).apply {
                    // With rotation off, a touch can only select a slice and cannot spin the
                    // chart.
                    isRotationEnabled = false
                    // The hole takes the transparent backgroundColor, so the pie shows as a ring
                    // over whatever is behind it.
                    init(
                        enableDescription = false,
                        enableDrawCenterText = false,
                        enableDrawEntryLabels = false,
                        enableDrawHole = true,
                        enableDrawMarkers = false,
                        enableLegend = false,
                        extraTopOffsetDp = 5f,
                        extraLeftOffsetDp = 5f,
                        extraRightOffsetDp = 5f,
                        extraBottomOffsetDp = 5f,
                        holeColor = backgroundColor,
                        holePercentRadius = 60f,
                        noDataText = "",
                        renderer = { chart ->
                            CustomPieChartRenderer(chart).apply {
                                // Slice borders are only drawn in the light theme
                                if (isLight) {
                                    strokeColor = borderColorInt
                                    this.strokeWidth = strokeWidth
                                }
                            }
                        },
                        transparentCircleAlpha = 0,
                        onValueSelected = { _, highlight ->
                            highlight?.let {
                                // For a pie highlight, x is the entry's index, so tapping the
                                // third slice reports 2. That is also the row's index in data,
                                // because bindPieChartData adds entries in list order. A null
                                // highlight is ignored.
                                onValueSelected(it.x.toInt())
                            }
                        }
                    )
                }
            }
        }

        // AndroidView runs update again on recomposition and when snapshot state read inside it
        // changes. bindPieChartData reads the list, so adding or removing rows rebinds the chart.
        val update = remember(data, context, selectionShift, initializer) {
            { it: PieChart ->
                bindPieChartData(
                    data,
                    initializer,
                    context,
                    emptyColor,
                    5f,
                    selectionShift,
                    it
                )
            }
        }

        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update,
        )
    }
}

/**
 * Replaces the chart's whole data set on every call and never edits the existing data in place.
 */
private fun bindPieChartData(
    data: SnapshotStateList<BookkeepAsSharedLedgerReportPieChart>,
    initializer: (PieChart) -> Unit,
    context: Context,
    emptyColor: Int,
    sliceSpace: Float,
    selectionShift: Float,
    it: PieChart,
) {
    val pieChartEntries = arrayListOf<PieEntry>()

    val pieChartDataSet = // 有資料
        if (data.isNotEmpty()) {
            val pieChartColors = arrayListOf<Int>()

            // Each row adds its entry and its colour in the same pass, so colour i always belongs
            // to slice i.
            data.forEach { dto ->
                pieChartEntries
                    .add(
                        PieEntry(
                            dto.amount.toFloat(),
                            "amount entry"
                        )
                    )

                // The row's colour resource name is turned into a resource id and then into an
                // ARGB int through the given context.
                pieChartColors.add(
                    ContextCompat.getColor(
                        context,
                        context.getColorResId(dto.colorResName)
                    )
                )
            }

            PieDataSet(
                pieChartEntries,
                "non empty data set"
            ).apply {
                // The colours list follows entry order, so for rows A and B, slice 0 gets A's
                // colour and slice 1 gets B's.
                colors = pieChartColors
            }
            // 無資料
        } else {
            // Any positive value fills the full circle when it is the only entry, so this draws a
            // whole grey ring.
            pieChartEntries
                .add(
                    PieEntry(
                        100f,
                        "empty entries"
                    )
                )

            PieDataSet(
                pieChartEntries,
                "empty data set"
            ).apply {
                colors = mutableListOf(emptyColor)
            }
        }.apply {
            // These settings apply to whichever data set was chosen, the real one or the
            // placeholder.
            setDrawValues(false)
            setDrawIcons(false)
            this.sliceSpace = sliceSpace
            this.selectionShift = selectionShift
            // Keeps the gap between slices even when a slice is too small to fit it.
            setAutomaticallyDisableSliceSpacing(false)
            axisDependency = YAxis.AxisDependency.RIGHT
        }


    // This local shadows the data parameter from here on.
    val data = PieData(pieChartDataSet)

    it.apply {
        this.data = data
        // Clears any old selection, since after a rebind the same index may point to a different
        // row.
        highlightValue(null)
        invalidate()
        // initializer runs after the new data is set, so the default animation plays again on
        // every rebind.
        initializer(this)
    }
}

@Preview
@Composable
fun SharedLedgerReportPieChartPreview() {
    SMoneyTheme(
        false,
        theme = ThemeValue.Classic.id
    ) {

    }
}
