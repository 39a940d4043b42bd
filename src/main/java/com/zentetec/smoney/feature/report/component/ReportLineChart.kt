/*
 * Shows a report as a line chart with a legend above it, in Compose. ReportLineChart totals the
 * expense, income and balance fields for Legend, then hosts an MPAndroidChart LineChart through
 * AndroidView. The chart view and its axes are set up once in the factory. The update block
 * rebuilds three data sets from the same list, each point indexed by its position, and then runs
 * the caller's function on the chart.
 */
package com.zentetec.smoney.feature.report.component

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zentetec.smoney.core.common.R
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.core.ui.init
import com.zentetec.smoney.feature.report.getDateText
import java.text.NumberFormat

/**
 * Used as the point circle radius in each of the three data sets.
 */
const val DefaultSpacing = 4f

/**
 * The default function animates the Y axis for 500 ms with Easing.e. It runs after every data
 * refresh, not only the first.
 */
@Composable
fun ReportLineChart(
    data: SnapshotStateList<ReportLineChartResource>,
    modifier: Modifier = Modifier,
    language: LanguageValue,
    function: (LineChart) -> Unit = remember { { it.animateY(500, Easing.e) } },
) {
    // Theme colors are turned into ARGB ints because the chart view takes Android int colors, not
    // Compose Color values.
    val context = LocalContext.current
    val colors = SMoneyTheme.colors
    val expense = colors.expense.toArgb()
    val income = colors.income.toArgb()
    val balance = colors.balance.toArgb()
    val axisColor = colors.onSurface.toArgb()
    val onSurface = colors.onSurface.toArgb()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The expense sum is negated, so entries of -30 and -20 give 50 in the legend. The chart
        // still plots the raw, unnegated values.
        val expenseValue = data.sumOf { -it.expense }
        val incomeValue = data.sumOf { it.income }
        val balanceValue = data.sumOf { it.balance }

        // With IntrinsicSize.Max the legend column is as wide as its widest row and sits at the
        // right edge; the chart below takes the remaining height through weight(1f).
        Legend(expenseValue, incomeValue, balanceValue,
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .align(Alignment.End))
        // The factory builds the view once. The update block runs again whenever state it reads
        // changes, including edits to the snapshot list data.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            factory = {
                LineChart(it).apply {
                    // MATCH_PARENT lets the chart fill the size that the Compose modifier gives
                    // the AndroidView.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    init(
                        enableAxisRight = false,
                        enableDescription = false,
                        enableLegend = false,
                        marker = ReportLineChartMarkerView(it, language)
                    )
                    // Extra space on the left, likely so left-axis labels drawn in bold 14 size
                    // are not clipped.
                    extraLeftOffset = 16f
                    // Granularity 1 keeps X labels on whole numbers, so each label lines up with a
                    // list index.
                    xAxis.init(
                        enableDrawGridLines = false,
                        position = XAxis.XAxisPosition.BOTTOM,
                        axisLineColor = axisColor,
                        granularity = 1f,
                        labelCount = 3,
                        textColor = onSurface,
                        textSizeDp = 14f,
                        typeface = Typeface.DEFAULT_BOLD,
                    )
                    axisLeft.init(
                        enableDrawGridLines = false,
                        axisLineColor = axisColor,
                        gridLineWidthDp = 1f,
                        textColor = onSurface,
                        textSizeDp = 14f,
                        typeface = Typeface.DEFAULT_BOLD,
                    )
                }
            },
            update = { chart ->
                val expenseData = ArrayList<Entry>()
                val incomeData = ArrayList<Entry>()
                val balanceData = ArrayList<Entry>()

                data.forEachIndexed { index, chartResource ->
                    expenseData.add(Entry(index.toFloat(), chartResource.expense.toFloat(), chartResource))
                    // All three series share the same x index and carry the same resource as the
                    // entry's data object, so point i of every line refers to data[i].
                    incomeData.add(Entry(index.toFloat(), chartResource.income.toFloat(), chartResource))
                    balanceData.add(Entry(index.toFloat(), chartResource.balance.toFloat(), chartResource))
                }
                chart.xAxis.run {
                    // Setting spaceMin and the axis range here, not in the factory, means each
                    // refresh recomputes them for the current list size.
                    spaceMin = 0.2f
                    // A single point at x = 0 would leave a zero-width axis, so the range is fixed
                    // to -1..1 to center it.
                    if (data.size == 1) {
                        axisMinimum = -1f
                        axisMaximum = 1f
                    } else {
                        // The view is reused across updates, so a fixed range from an earlier
                        // one-item list must be cleared; otherwise it would stay after the list
                        // grows.
                        resetAxisMinimum()
                        resetAxisMaximum()
                    }
                    // The formatter captures the current list, so each refresh installs one that
                    // reads the latest items.
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            // The label value is truncated to an index. Out-of-range positions get
                            // an empty label through getOrNull and orEmpty; with one item, the
                            // labels at -1 and 1 are blank and only 0 shows a date.
                            return data.getOrNull(value.toInt())?.let { chartResource ->
                                chartResource.getDateText(context, language)
                            }.orEmpty()
                        }
                    }

                }
                LineDataSet(expenseData, "expense data set").run expenseSet@{
                    mode = LineDataSet.Mode.LINEAR
                    setDrawCircles(true)
                    circleRadius = DefaultSpacing
                    setDrawValues(false)
                    setDrawCircleHole(false)
                    color = expense
                    setCircleColor(expense)
                    LineDataSet(incomeData, "expense data set").run incomeSet@{
                        mode = LineDataSet.Mode.LINEAR
                        setDrawCircles(true)
                        circleRadius = DefaultSpacing
                        setDrawValues(false)
                        setDrawCircleHole(false)
                        color = income
                        setCircleColor(income)
                        LineDataSet(balanceData, "expense data set").run balanceSet@{
                            mode = LineDataSet.Mode.LINEAR
                            setDrawCircles(true)
                            circleRadius = DefaultSpacing
                            setDrawValues(false)
                            setDrawCircleHole(false)
                            color = balance
                            setCircleColor(balance)
                            // The chart's data is replaced completely on each update. invalidate
                            // makes the view redraw with the new sets.
                            chart.data = LineData(this@expenseSet, this@incomeSet, this@balanceSet)
                            chart.invalidate()

                            // This is called only after the new data is in place, so an animation
                            // in the default function plays over the fresh lines.
                            function(chart)
                        }
                    }
                }
            },
        )
    }
}

@Composable
fun Legend(expense: Double, income: Double, balance: Double, modifier: Modifier = Modifier) {
    // The dot radius is turned into pixels for drawCircle.
    val density = LocalDensity.current
    val colors = SMoneyTheme.colors
    val expenseColor = colors.expense.toArgb()
    val incomeColor = colors.income.toArgb()
    val balanceColor = colors.balance.toArgb()
    // A 4.dp radius in an 8.dp canvas fills the canvas. drawCircle centers on the canvas by
    // default.
    val radius = with(density) { 4.dp.toPx() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.align(Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
            Canvas(
                modifier = Modifier
                    .size(8.dp)
            ) {
                drawCircle(color = Color(expenseColor), radius = radius)
            }
            // A full-width colon is appended to the localized label.
            Text(text = stringResource(id = R.string.expense) + "：", modifier = Modifier.padding(start = 4.dp), color = colors.onBackground, fontSize = 12.sp, fontWeight = FontWeight.W600,)
            // NumberFormat.getInstance() uses the default locale's grouping and decimals, so
            // 1234.5 prints as 1,234.5 in a US locale.
            Text(text = NumberFormat.getInstance().format(expense), color = colors.expense, fontSize = 12.sp, fontWeight = FontWeight.W600,)
        }
        Row(modifier = Modifier.align(Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
            Canvas(
                modifier = Modifier
                    .size(8.dp)
            ) {
                drawCircle(color = Color(incomeColor), radius = radius)
            }
            Text(text = stringResource(id = R.string.income) + "：", modifier = Modifier.padding(start = 4.dp), color = colors.onBackground, fontSize = 12.sp, fontWeight = FontWeight.W600,)
            Text(text = NumberFormat.getInstance().format(income), color = colors.income, fontSize = 12.sp, fontWeight = FontWeight.W600)
        }
        Row(modifier = Modifier.align(Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
            Canvas(
                modifier = Modifier
                    .size(8.dp)
            ) {
                drawCircle(color = Color(balanceColor), radius = radius)
            }
            Text(text = stringResource(id = SMoneyStrings.balance) + "：", modifier = Modifier.padding(start = 4.dp), color = colors.onBackground, fontSize = 12.sp, fontWeight = FontWeight.W600,)
            Text(text = NumberFormat.getInstance().format(balance), color = colors.balance, fontSize = 12.sp, fontWeight = FontWeight.W600,)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ReportLineChartPreview() {
    // With an empty list, every legend total is 0, no entries are added, and the axis range is
    // reset because the size is not 1.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ReportLineChart(
            data = mutableStateListOf(),
            language = LanguageValue.SimplifiedChinese,
        )
    }
}
