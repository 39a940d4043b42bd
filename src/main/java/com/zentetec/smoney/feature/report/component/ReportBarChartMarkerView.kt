/*
 * Fills the marker over a highlighted bar from the entry's data, which is read as a list of
 * ReportBarChartResource. The item at the highlight's stack index sets the title, money and
 * percent texts, and then the base class refreshes the marker.
 */
package com.zentetec.smoney.feature.report.component

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import com.zentetec.smoney.feature.report.chart.markerview.BasicBarChartMarkerView
import java.text.NumberFormat

/**
 * Report bar chart marker view
 */
class ReportBarChartMarkerView (context: Context): BasicBarChartMarkerView (context = context){

    private val currencySymbol = "$"

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val entryList: List<*>? = e?.data as? List<*>
        // A stack index of -1 is mapped to 0, so the first item is shown; a null highlight leaves
        // all three texts unchanged.
        val index: Int? = highlight?.stackIndex?.let { stackIndex ->
            when (stackIndex) {
                //stackIndex 為 -1 時使用第一筆資料
                -1 -> 0
                else -> stackIndex
            }
        }
        if (index != null && entryList != null){
            // Items of other types are skipped but still count toward positions, so index 2 picks
            // the third list element.
            entryList.forEachIndexed { i, resource ->
                when (resource){
                    is ReportBarChartResource -> {
                        if (index == i){
                            //設定MarkerView資訊
                            titleTextView.text = resource.categorySecondaryName
                            moneyTextView.text = "${currencySymbol}${NumberFormat.getInstance().format(resource.amount)}"
                            // The percent formatter scales by 100, so a percent of 0.25 shows as
                            // 25%.
                            percentTextView.text = "${NumberFormat.getPercentInstance().format(resource.percent)}"

                        }
                    }
                    else -> {}
                }
            }
        }
        super.refreshContent(e, highlight)

    }
}
