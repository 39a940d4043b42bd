/*
 * Builds a stacked bar chart of secondary items as percentages of totalSum, with one bar per
 * primary category, and configures the supplied BarChart to show it. createBarChart does all the
 * work in one pass. It groups consecutive secondary items by primaryCateId into stacks and picks a
 * shade of the primary category's colour for each segment. It then sets the data, axes, marker and
 * animation. Bar x positions are indexes into combineList, and both the colour lookup and the
 * x-axis labels read from it.
 */
package com.zentetec.smoney_android.helper.chart

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.model.SecondaryItem
import com.zentetec.smoney_android.view.BarChartMarkerView

/**
 * secondItems is read in order, so items of one primary category must be adjacent, and the groups
 * must follow combineList order for colours and labels to match.
 */
class BarChartHelper(
    private val totalSum : Double,
    private val combineList : List<DBCombineModel>,
    private val secondItems : List<SecondaryItem>,
    private var secondaryCategories: List<SecondaryCategoryModel>,
    val activity : Activity,
    private val barChart : BarChart
) {

    // инициализируем все остальное
    fun createBarChart() {

        val sums = ArrayList<Float>()
        val third : ArrayList<Int> = ArrayList()

        val secondaryItemsSet = ArrayList<SecondaryItem>()

        val values = ArrayList<BarEntry>()
        val rgb : ArrayList<Int> = ArrayList()


        // k is the current bar and also the combineList index. color is the shade suffix, which
        // restarts at 100 for each new bar.
        var k = 0
        var color = 100


        for (i in secondItems.indices) {
            // This is the share of totalSum as a percent truncated to one decimal: a sum of 123
            // out of 1000 gives 123/1000*1000 = 123, which becomes 12.3.
            val current = (secondItems[i].sum / totalSum * 1000).toInt().toDouble() / 10
            sums.add(current.toFloat())

            // If there are more groups than combineList entries, the whole method returns here and
            // the chart is left unconfigured.
            if (combineList.size <= k) return
            val primaryModel = combineList[k].primaryCategoryModel!!
            // The resource name joins the category colour and the shade, so "red" with shade 100
            // gives "red_100". The lookup must resolve, otherwise the !! below throws.
            val colorName : String = primaryModel.color + "_" + color

            val actualRGB : Int = ResourseController.getColorByName(activity, colorName)!!
            rgb.add(actualRGB)
            secondaryItemsSet.add(secondItems[i])
            // The last item always closes the current stack.
            if (i == secondItems.size - 1) {
                        // Each group becomes one stacked entry whose y values are the segment
                        // percentages and whose data is a copy of the group's items.
                        values.add(BarEntry(k.toFloat(), sums.toFloatArray(), secondaryItemsSet.toList()))
                        third.addAll(rgb)
                        sums.clear()
                        rgb.clear()
                        secondaryItemsSet.clear()
                    } else {
                        // A change of primaryCateId closes the stack and moves on to the next bar.
                        if (secondItems[i + 1].primaryCateId != secondItems[i].primaryCateId) {

                            values.add(BarEntry(k.toFloat(), sums.toFloatArray(), secondaryItemsSet.toList()))
                            third.addAll(rgb)
                            sums.clear()
                            rgb.clear()
                            secondaryItemsSet.clear()
                            k++
                            color = 100
                        } else {
                            // Within one group the shades step through 100, 80, 60, 40 and 20,
                            // then stay at 20 for any further segments.
                            if (color != 20 && color != 10) {
                                color -= 20
                            }
                        }
                }

        }

        val set1 = BarDataSet(values, "")
        // third holds one colour per segment in stack order across all bars, so the dataset's
        // colours line up with the segments in sequence.
        set1.colors = third

        set1.barBorderWidth = activity.resources.getDimension(R.dimen.rect_line_def1)
        set1.barBorderColor = Color.BLACK

        set1.valueTextColor = Color.BLACK
        set1.valueTextSize = 12f
        set1.valueTypeface = Typeface.DEFAULT_BOLD


        val data = BarData(set1)
        data.barWidth = 0.7f

        barChart.data = data
        barChart.setFitBars(true)
        barChart.setDrawGridBackground(false)
        barChart.setScaleEnabled(false)

        barChart.setExtraBottomOffset(45f)


        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false

        val markerView = BarChartMarkerView(activity, R.layout.marker_view_bar, secondaryCategories)
        barChart.marker = markerView


        val xAxis: XAxis = barChart.xAxis


        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // One label is requested per primary category.
        xAxis.labelCount = combineList.size

        xAxis.textColor = Color.BLACK
        xAxis.textSize = 14f
        xAxis.typeface = Typeface.DEFAULT_BOLD
        xAxis.axisLineColor = Color.BLACK
        xAxis.axisLineWidth = activity.resources.getDimension(R.dimen.rect_line_def1)

        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // x values are bar indexes, and an index past the end of combineList gets a blank
                // label.
                return if (value.toInt() >= combineList.size) "" else combineList[value.toInt()].primaryCategoryModel?.name ?: ""
            }
        }

        val yAxis: YAxis = barChart.axisRight
        yAxis.isEnabled = false

        val yAxis1 : YAxis = barChart.axisLeft
        yAxis1.setDrawGridLines(false)
        yAxis1.axisMinimum = 0f
        yAxis1.labelCount = 5

        yAxis1.textColor = Color.BLACK
        yAxis1.textSize = 14f
        yAxis1.typeface = Typeface.DEFAULT_BOLD
        yAxis1.axisLineColor = Color.BLACK
        yAxis1.axisLineWidth = activity.resources.getDimension(R.dimen.rect_line_def1)
        yAxis1.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Y values are already percentages and are truncated, so 37.5 shows as "37%".
                return "" + value.toInt() + '%'
            }
        }

        // This clears any existing highlight before the redraw and the 500 ms upward bar
        // animation.
        barChart.highlightValue(null)
        barChart.invalidate()
        barChart.animateY(500, Easing.EasingOption.EaseInOutQuad)
    }

}
