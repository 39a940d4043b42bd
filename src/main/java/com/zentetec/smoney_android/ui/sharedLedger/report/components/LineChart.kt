/*
 * Draws a shared-ledger report as an MPAndroidChart line chart with three lines: expense, income
 * and balance. A Compose legend above the chart shows the total of each. LineChart sums the list
 * for the legend, builds the chart view once in the AndroidView factory with fixed axis styling,
 * then rebuilds all entries in update. Each point's x value is its list index, and the x-axis
 * formatter maps that index back to the item's date text. Legend dots and chart dots share
 * DotRadius, so the two look alike.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.chart.init
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import java.text.NumberFormat

/**
 * Used in dp for the legend dot and as circleRadius for the chart's point circles, so a legend dot
 * and a chart dot come out the same size.
 */
const val DotRadius = 4f

@Composable
fun Legend(
    expense: Double,
    income: Double,
    balance: Double,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val colors = SMoneyTheme.colors
    // drawCircle takes a pixel radius, so the dp value is converted here. The canvas is
    // DotRadius*2 dp square, so the circle exactly fills it.
    val dotRadiusPx = with(density) { DotRadius.dp.toPx() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.align(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Canvas(modifier = Modifier.size(DotRadius.dp * 2)) {
                drawCircle(color = colors.expense, radius = dotRadiusPx)
            }
            // The label ends in a full-width colon, and the amount follows in its own Text so it
            // can take the series color.
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "${stringResource(R.string.txt_expense)}：",
                color = colors.onBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
            // NumberFormat.getInstance() uses the default locale, so grouping and decimal marks
            // follow the device. For example, 1234.5 shows as "1,234.5" in a US locale.
            Text(
                text = NumberFormat.getInstance().format(expense),
                color = colors.expense,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
        }

        Row(
            modifier = Modifier.align(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Canvas(modifier = Modifier.size(DotRadius.dp * 2)) {
                drawCircle(color = colors.income, radius = dotRadiusPx)
            }
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "${stringResource(R.string.txt_income)}：",
                color = colors.onBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
            Text(
                text = NumberFormat.getInstance().format(income),
                color = colors.income,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
        }

        Row(
            modifier = Modifier.align(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Canvas(modifier = Modifier.size(DotRadius.dp * 2)) {
                drawCircle(color = colors.balance, radius = dotRadiusPx)
            }
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "${stringResource(R.string.txt_balance)}：",
                color = colors.onBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
            Text(
                text = NumberFormat.getInstance().format(balance),
                color = colors.balance,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
            )
        }
    }
}

/**
 * onChartReady is called at the end of every update pass, not only the first. With the default,
 * the 500 ms Y animation replays whenever update runs.
 */
@Composable
fun LineChart(
    data: SnapshotStateList<BookkeepAsSharedLedgerReportLineChart>,
    modifier: Modifier = Modifier,
    language: LanguageValue,
    onChartReady: (LineChart) -> Unit = {
        it.animateY(500, Easing.e)
    }
) {
    val context = LocalContext.current
    val colors = SMoneyTheme.colors
    // MPAndroidChart takes ARGB ints, so the theme colors are converted once here and captured by
    // the update lambda.
    val expenseColor = colors.expense.toArgb()
    val incomeColor = colors.income.toArgb()
    val balanceColor = colors.balance.toArgb()
    val onSurfaceColor = colors.onSurface.toArgb()
    // Each expense is negated before summing, so items with -100 and -50 show 150 in the legend.
    // The plotted expense points below keep the original sign.
    val expense = data.sumOf { it.expense.times(-1) }
    val income = data.sumOf { it.income }
    val balance = data.sumOf { it.balance }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // legend
        Legend(
            expense,
            income,
            balance,
            Modifier
                .width(IntrinsicSize.Max)
                .align(Alignment.End)
        )

        // chart
        AndroidView(
            factory = { context ->
                LineChart(context).apply {
                    // MATCH_PARENT lets the view take the size Compose gives it through
                    // fillMaxWidth and weight(1f).
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The chart's own legend and description are turned off; the Compose Legend
                    // above takes the legend's place. The marker gets the language for its own
                    // text.
                    this.init(
                        enableAxisRight = false,
                        enableDescription = false,
                        enableLegend = false,
                        marker = SharedLedgerLineMarkerView(context, language)
                    )
                    // labelCount 3 asks for about three x labels. The formatter below decides the
                    // text shown at each one.
                    this.xAxis.init(
                        enableDrawGridLines = false,
                        position = XAxis.XAxisPosition.BOTTOM,
                        axisLineColor = onSurfaceColor,
                        axisLineWidthDp = 1f,
                        labelCount = 3,
                        textColor = onSurfaceColor,
                        textSizeDp = 14f,
                        typeface = Typeface.DEFAULT_BOLD,
                    )
                    // The left axis is styled to match the x axis, and the right axis was disabled
                    // in init, so values are read only from the left.
                    this.axisLeft.init(
                        enableDrawGridLines = false,
                        axisLineColor = onSurfaceColor,
                        axisLineWidthDp = 1f,
                        textColor = onSurfaceColor,
                        textSizeDp = 14f,
                        typeface = Typeface.DEFAULT_BOLD,
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            update = { chart ->
                val entriesExpense = ArrayList<Entry>()
                val entriesIncome = ArrayList<Entry>()
                val entriesBalance = ArrayList<Entry>()
                for (position in data.indices) {
                    // Each entry stores the source item as its data object. This lets code that
                    // gets an Entry reach the full record behind a point.
                    val item = data[position]
                    entriesExpense.add(Entry(position.toFloat(), item.expense.toFloat(), item))
                    entriesIncome.add(Entry(position.toFloat(), item.income.toFloat(), item))
                    entriesBalance.add(Entry(position.toFloat(), item.balance.toFloat(), item))
                }

                with(chart.xAxis) {
                    // spaceMin adds 0.2 axis units before the first index, so the first dot is not
                    // cut off at the left edge.
                    spaceMin = 0.2f
                    // With one item, min and max would both be 0, so the axis is fixed to -1..1 to
                    // center the point at 0. Otherwise the bounds are reset to auto; the view is
                    // reused across updates, so fixed bounds from an earlier one-item pass would
                    // stay.
                    if (data.size == 1) {
                        axisMinimum = -1f
                        axisMaximum = 1f
                    } else {
                        resetAxisMinimum()
                        resetAxisMaximum()
                    }
                    valueFormatter = object : ValueFormatter() {
                        // The x value is an index and toInt() truncates it, so 1.6 reads item 1.
                        // Values outside the list, such as -1 on the one-item axis, give null.
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            // valuePave的值是list的index
                            val _item = data.getOrNull(value.toInt())
                                // _item不為null再看要取得哪個type的 time string
                                ?.getDateText(context, language)

                            // An empty string leaves no label at positions with no item.
                            return _item ?: ""
                        }
                    }
                }

                val mode = LineDataSet.Mode.LINEAR

                // expense line
                val setExpense = LineDataSet(entriesExpense, "expense data set")
                setExpense.apply {
                    // LINEAR draws straight segments between consecutive indices, with no
                    // smoothing.
                    this.mode = mode
                    setDrawCircles(true)
                    circleRadius = DotRadius
                    setDrawValues(false)
                    // With no hole, each point is a filled dot in the line color, matching the
                    // solid legend dots.
                    setDrawCircleHole(false)
                    color = expenseColor
                    setCircleColor(expenseColor)
                }

                // income line
                val setIncome = LineDataSet(entriesIncome, "expense data set")
                setIncome.apply {
                    this.mode = mode
                    setDrawCircles(true)
                    circleRadius = DotRadius
                    setDrawValues(false)
                    setDrawCircleHole(false)
                    color = incomeColor
                    setCircleColor(incomeColor)
                }

                // balance line
                val setBalance = LineDataSet(entriesBalance, "expense data set")
                setBalance.apply {
                    // The balance set uses the same styling as the other two sets; only the color
                    // differs.
                    this.mode = mode
                    setDrawCircles(true)
                    circleRadius = DotRadius
                    setDrawValues(false)
                    setDrawCircleHole(false)
                    color = balanceColor
                    setCircleColor(balanceColor)
                }

                // let the chart know it's data has changed
                chart.data = LineData(
                    setExpense,
                    setIncome,
                    setBalance
                )
                chart.invalidate() // refresh

                onChartReady(chart)
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun SharedLedgerReportLineChartPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {

    }
}
