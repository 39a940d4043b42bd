/*
 * Draws the popup shown over a highlighted bar. Each bar entry carries a list of SecondaryItem in
 * its data. The item for the touched stack segment is matched by id against secondaryCategoryList
 * to fill in the category name and its sum as a dollar amount. The percent text comes from the
 * entry's y values at the same segment index.
 */
package com.zentetec.smoney_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.model.SecondaryItem
import com.zentetec.smoney_android.utils.Utils

@SuppressLint("ViewConstructor")
class BarChartMarkerView(context: Context?, layoutResource: Int, var secondaryCategoryList: List<SecondaryCategoryModel>) : MarkerView(context, layoutResource) {

    private val titleView: TextView = findViewById(R.id.title_textView)
    private val moneyView: TextView = findViewById(R.id.money_textView)
    private val percentView: TextView = findViewById(R.id.percent_textView)

    /**
     * Shifts the marker left by half its width so it sits centred over the touched point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF.getInstance(-(width / 2).toFloat(), 0F)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        val categoryList: List<SecondaryCategoryModel> = secondaryCategoryList

        if (e is BarEntry && highlight != null) {
            val entryData: Any? = e.data
            if (entryData is List<*>) {
                // A stackIndex of -1 means no stacked segment was touched, so the first item is
                // used.
                val value: Any? = if (highlight.stackIndex == -1)  entryData[0]
                    else entryData[highlight.stackIndex]

                    if (value is SecondaryItem) {

                        for (item: SecondaryCategoryModel in categoryList) {
                            // If no category id matches, the title and money keep whatever they
                            // showed before.
                            if (item.secondaryCateId == value.secondaryCateInt) {
                                titleView.text = item.name
                                moneyView.text = "\$${Utils.formatByThousandSeparator(
                                    value.sum)}"
                                break
                            }
                        }
                    }
                }

            val valsComStacked: FloatArray? = e.yVals

            //索引為-1時顯示第一個數值
            if (highlight.stackIndex == -1)
                // For -1, the index becomes -1 + 1 = 0 and picks the first y value, mirroring the
                // item choice above.
                percentView.text = "${valsComStacked!![highlight.stackIndex + 1]}%"
              else percentView.text = "${valsComStacked!![highlight.stackIndex]}%"

        }
        super.refreshContent(e, highlight)
    }
}
