/*
 * Plots expense, income and balance as three lines over the same sequence of balance items and
 * configures the supplied LineChart to show them. createLineChart uses each item's position in
 * balanceItems as the x value on all three lines and attaches the item to every point. It then
 * styles the sets and sets up the axes, marker and animation. The x-axis formatter maps those
 * positions back to each item's chartTitle, so labels and points stay aligned by index.
 */
package com.zentetec.smoney_android.helper.chart

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.model.BalanceItem
import com.zentetec.smoney_android.view.LineChartMarkerView

class LineChartHelper(
    private val balanceItems : List<BalanceItem>,
    private val lineChart: LineChart,
    private val activity: Activity
) {


    /**
     * These are the point lists for the three lines, filled by createLineChart and wrapped in
     * LineDataSet objects.
     */
    private val expenseEntries : ArrayList<Entry> = ArrayList()
    private val incomeEntries : ArrayList<Entry> = ArrayList()
    private val balanceEntries : ArrayList<Entry> = ArrayList()


    fun createLineChart() {


        if (balanceItems.isNotEmpty()) {

            // Each point carries its BalanceItem as entry data, at the same x for all three lines.
            balanceItems.forEachIndexed { index, item ->
                expenseEntries.add(Entry(index.toFloat(), item.expense.toFloat(), item))
                incomeEntries.add(Entry(index.toFloat(), item.income.toFloat(), item))
                balanceEntries.add(Entry(index.toFloat(), item.balance.toFloat(), item))
            }
        }

        val expense = LineDataSet(expenseEntries, "")
        val income = LineDataSet(incomeEntries, "")
        // With an empty balanceItems all three sets are empty and no lines are drawn.
        val balance = LineDataSet(balanceEntries, "")

        val listOfSet = mutableListOf(expense, income, balance)

        // Every line gets the same style: straight segments, solid dots of radius 4 and no value
        // text.
        for (i in listOfSet) {
            i.mode = LineDataSet.Mode.LINEAR
            i.setDrawCircles(true)
            i.circleRadius = 4f
            i.setDrawValues(false)
            i.setDrawCircleHole(false)
        }

        expense.color = ResourseController.getExpenseColor(activity)
        expense.setCircleColor(ResourseController.getExpenseColor(activity))
        income.color = ResourseController.getIncomeColor(activity)
        income.setCircleColor(ResourseController.getIncomeColor(activity))
        balance.color = ResourseController.getBalanceColor(activity)
        balance.setCircleColor(ResourseController.getBalanceColor(activity))

        // The dataset order is expense, income, balance.
        val data = LineData(expense, income, balance)

        // доплнительное
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.spaceMin = 0.3f
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps labels on whole indexes, which matches the formatter's integer
        // lookup.
        xAxis.granularity = 1f


        // A single point would give a zero-width range. Fixing the axis at -1..1 centres the point
        // at 0, and the formatter blanks the labels at -1 and 1.
        if (balanceItems.size == 1) {
            xAxis.axisMinimum = -1f
            xAxis.axisMaximum = 1f
        } else {
            // Otherwise the range is recomputed from the data, which undoes any fixed range set
            // earlier on this axis.
            xAxis.resetAxisMinimum()
            xAxis.resetAxisMaximum()
        }

        // At most five labels are requested: 12 items still ask for 5 and 3 items ask for 3.
        // Passing false lets the library adjust the count.
        val labelCountCorrected = balanceItems.size.coerceAtMost(5)
        xAxis.setLabelCount(labelCountCorrected, false)

        xAxis.textColor = Color.BLACK
        xAxis.textSize = 14f
        xAxis.typeface = Typeface.DEFAULT_BOLD
        xAxis.axisLineColor = Color.BLACK
        xAxis.axisLineWidth = activity.resources.getDimension(R.dimen.rect_line_def1)
        xAxis.valueFormatter = object : IAxisValueFormatter {

            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                // Positions outside the item list, such as the padded ends, get empty labels.
                return if (index < balanceItems.size && index >= 0) balanceItems[index].chartTitle else ""

            }
        }

        val yAxis = lineChart.axisRight
        yAxis.isEnabled = false

        val yAxisLeft = lineChart.axisLeft
        yAxisLeft.setDrawGridLines(false)

        yAxisLeft.textColor = Color.BLACK
        yAxisLeft.textSize = 14f
        yAxisLeft.typeface = Typeface.DEFAULT_BOLD
        yAxisLeft.axisLineColor = Color.BLACK
        yAxisLeft.axisLineWidth = activity.resources.getDimension(R.dimen.rect_line_def1)

        lineChart.data = data
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setExtraTopOffset(40f)
        lineChart.setExtraBottomOffset(30f)
        lineChart.setExtraRightOffset(40f)

        val markerView = LineChartMarkerView(activity, R.layout.marker_view_line)
        lineChart.marker = markerView

        // чтобы убрать авто подсветку линии
        lineChart.highlightValue(null)
        lineChart.invalidate()
        // The lines are drawn in from left to right over 500 ms.
        lineChart.animateX(500, Easing.EasingOption.EaseInOutQuad)
    }

}
