/*
 * Shows expense against income as a pie chart in Compose by hosting a chart view through
 * AndroidView. The composable first reads theme colors and sizes in pixels. It then builds a
 * remembered factory, which sets up the view once: no rotation, hole or legend, a stroke that
 * depends on the theme, and tap routing. An update lambda rebuilds the data from the current
 * amounts, invalidates the chart and calls onChartUpdated, which by default animates the Y axis
 * for 500 ms. The preview applies the theme with empty content.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.chart.init
import com.zentetec.smoney_android.ui.chart.renderer.CustomPieChartRenderer

@Composable
fun PieChart(
    modifier: Modifier = Modifier,
    expense: Float,
    income: Float,
    onExpenseClick: () -> Unit,
    onIncomeClick: () -> Unit,
    onChartUpdated: (PieChart) -> Unit = { it.animateY(500, Easing.e) },
) {
    val density = LocalDensity.current
    val isLightTheme = SMoneyTheme.colors.isLight

    val backgroundColor = Color.Transparent.toArgb()
    val expenseColor = SMoneyTheme.colors.expense.toArgb()
    val incomeColor = SMoneyTheme.colors.income.toArgb()
    val balanceColor = SMoneyTheme.colors.balance.toArgb()
    val emptyColor = Color(0xFF8E8E8E).toArgb()
    val strokeColor = SMoneyTheme.colors.border.toArgb()
    // Converts 2 dp to pixels through the current density, so at density 3 both this and
    // selectionShift become 6 px.
    val strokeWidth = with(density) { 2.dp.toPx() }
    val selectionShift = with(density) { 2.dp.toPx() }
    // Passed to the data set as a raw value, with no density scaling, unlike the two values above.
    val sliceSpace = 5f

    // Keyed on the values the factory captures, except backgroundColor, which is always
    // transparent; a new click-callback instance yields a new factory lambda.
    val factory = remember(isLightTheme, strokeColor, strokeWidth, onExpenseClick, onIncomeClick) {
        createPieChart(
            backgroundColor,
            isLightTheme,
            strokeColor,
            strokeWidth,
            onExpenseClick,
            onIncomeClick
        )
    }

    val update: (PieChart) -> Unit = { chart ->
        val values = mutableListOf<PieEntry>()
        val dataSet: PieDataSet

        if (expense == 0f && income == 0f) {
            values.add(PieEntry(100f, "empty entries"))
            dataSet = PieDataSet(values, "empty data set").apply {
                colors = mutableListOf(emptyColor)
            }
        } else {
            // Expense must stay first so its index is 0, which onValueSelected maps to
            // onExpenseClick; colors are applied to entries by index in the same order.
            values.add(PieEntry(expense, "expense entry"))
            values.add(PieEntry(income, "income entry"))
            dataSet = PieDataSet(values, "normal data set").apply {
                colors = mutableListOf(expenseColor, incomeColor, balanceColor)
            }
        }

        dataSet.apply {
            setDrawValues(false)
            setDrawIcons(false)
            this.sliceSpace = sliceSpace
            this.selectionShift = selectionShift
            // Keeps the slice spacing even on very small slices, where the library would otherwise
            // turn it off.
            setAutomaticallyDisableSliceSpacing(false)
            axisDependency = YAxis.AxisDependency.RIGHT
        }

        chart.data = PieData(dataSet)
        chart.invalidate()

        onChartUpdated(chart)
    }
    // AndroidView로 PieChart 구현
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update,
    )
}

private fun createPieChart(
    backgroundColor: Int,
    isLightTheme: Boolean,
    strokeColor: Int,
    strokeWidth: Float,
    onExpenseClick: () -> Unit,
    onIncomeClick: () -> Unit,
): (Context) -> PieChart = { context ->
    PieChart(context).apply {
        isRotationEnabled = false
        init(
            enableDescription = false,
            enableDrawCenterText = false,
            enableDrawEntryLabels = true,
            enableDrawHole = false,
            enableDrawMarkers = false,
            enableLegend = false,
            extraTopOffsetDp = 5.0f,
            extraLeftOffsetDp = 5.0f,
            extraRightOffsetDp = 5.0f,
            extraBottomOffsetDp = 5.0f,
            holeColor = backgroundColor,
            holePercentRadius = 60f,
            renderer = { chart ->
                CustomPieChartRenderer(chart).apply {
                    // Only the light theme gets the border stroke; in the dark theme the
                    // renderer's defaults are kept.
                    if (isLightTheme) {
                        this.strokeColor = strokeColor
                        this.strokeWidth = strokeWidth
                    }
                }
            },
            transparentCircleAlpha = 0,
            onValueSelected = { _, highlight ->
                // x of the highlighted slice: 0 is the expense entry, otherwise income
                highlight?.let {
                    // In the empty state the single grey slice also has x 0, so tapping it calls
                    // onExpenseClick.
                    when (it.x.toDouble()) {
                        0.0 -> onExpenseClick()
                        else -> onIncomeClick()
                    }
                }
            },
        )
    }
}

@Composable
@Preview
fun SharedLedgerMainPieChartPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {}
}
