/*
 * Draws an expense-versus-income pie chart in Compose by hosting an MPAndroidChart PieChart inside
 * an AndroidView. The factory builds and configures the chart when the view is created, installs a
 * HomePieChartRenderer and routes slice taps to the two callbacks. The update block rebuilds the
 * data set from the current amounts, redraws the chart and then hands it to onChartConfig. Theme
 * colors and pixel sizes are resolved during composition, before the view callbacks use them.
 */
package com.zentetec.smoney.feature.home.component

import androidx.compose.runtime.Composable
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
import com.zentetec.smoney.core.ui.init
import com.zentetec.smoney.feature.home.chart.HomePieChartRenderer

@Composable
fun PieChart(
  modifier: Modifier = Modifier,
  expense: Float,
  income: Float,
  onExpenseClick: () -> Unit,
  onIncomeClick: () -> Unit,
  onChartConfig: (PieChart) -> Unit = { it.animateY(500, Easing.e) }
) {
  val density = LocalDensity.current
  val isLight = SMoneyTheme.colors.isLight
  val transparent = Color.Transparent.toArgb()
  val expenseColor = SMoneyTheme.colors.expense.toArgb()
  val incomeColor = SMoneyTheme.colors.income.toArgb()
  val balanceColor = SMoneyTheme.colors.balance.toArgb()
  // Fixed gray, used only for the placeholder slice when both amounts are zero.
  val emptyColor = Color(color = 0xFF8E8E8E).toArgb()
  val borderColor = SMoneyTheme.colors.border.toArgb()
  val strokeWidth = with(density) { 2.dp.toPx() }
  val selectionShift = with(density) { 2.dp.toPx() }

  AndroidView(
    factory = { context ->
      val pieChart = PieChart(context)
      pieChart.init(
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
        transparent,
        60f,
        "",
        {
          val renderer = HomePieChartRenderer(it)
          // The slice border is only drawn in the light theme
          if (isLight) {
            renderer.strokeColor = borderColor
            renderer.strokeWidth = strokeWidth
          }
          renderer
        },
        0,
        { _, highlight ->
          if (highlight != null) {
            // The highlight x is the entry index, so 0 is the expense slice and any other slice is
            // income; in the empty chart the single gray slice also has index 0 and reports an
            // expense click.
            if (highlight.x == 0f) {
              onExpenseClick()
            } else {
              onIncomeClick()
            }
          }
        }
      )
      pieChart
    },
    modifier = modifier,
    update = {
      val entries = ArrayList<PieEntry>()
      val dataSet: PieDataSet

      if (expense == 0f && income == 0f) {
        // Both amounts are zero, so one placeholder slice fills the circle, since two zero entries
        // would draw nothing.
        entries.add(PieEntry(100f, "empty entries"))
        dataSet = PieDataSet(entries, "empty data set")
        dataSet.colors = mutableListOf(emptyColor)
      } else {
        // Slices are proportional to the raw amounts, so expense 100 and income 50 take two thirds
        // and one third of the circle.
        entries.add(PieEntry(expense, "expense entry"))
        entries.add(PieEntry(income, "income entry"))
        dataSet = PieDataSet(entries, "normal data set")
        dataSet.colors = mutableListOf(expenseColor, incomeColor, balanceColor)
      }
      dataSet.setDrawValues(false)
      dataSet.setDrawIcons(false)
      dataSet.sliceSpace = 5f
      dataSet.selectionShift = selectionShift
      dataSet.isAutomaticallyDisableSliceSpacing = false
      dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)

      val data = PieData(dataSet)
      it.data = data

      it.invalidate()

      onChartConfig(it)
    }
  )
}

/**
 * Shows the chart with expense 100 and income 50, a two-to-one split.
 */
@Preview
@Composable
fun SharedLedgerMainPieChartPreview() {
  SMoneyTheme(false, ThemeValue.Classic.id) {
    PieChart(
      expense = 100f,
      income = 50f,
      onExpenseClick = {},
      onIncomeClick = {}
    )
  }
}
