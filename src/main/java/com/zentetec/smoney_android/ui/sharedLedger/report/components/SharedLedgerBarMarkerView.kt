/*
 * Marker shown when a bar is tapped. It expects the entry's data to be a list of
 * BookkeepAsSharedLedgerReportBarChart rows, one for each stacked segment, and uses the
 * highlight's stackIndex to choose which row fills the title, amount and percent texts.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney_android.ui.chart.marker.BasicBarChartMarkerView
import java.text.NumberFormat

class SharedLedgerBarMarkerView(
    context: Context
) : BasicBarChartMarkerView(context) {

    /**
     * A literal dollar sign is put before every amount, whatever the device locale.
     */
    private val currencySymbol = "\$"

    // 點擊圖表後，更新UI
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        val list = e?.data as? List<*>
        // 點擊哪個部分需要進行顯示
        val index = highlight?.stackIndex?.let {
            // An unstacked bar reports -1, which maps to the first row. A stackIndex of 2 selects
            // the third row.
            if (it == -1) 0 else it
        }

        // If the data is not a list, or no row matches the index, the texts keep their previous
        // values.
        index?.let { position ->
            list?.forEachIndexed { i, it ->
                if (
                    it is BookkeepAsSharedLedgerReportBarChart &&
                    position == i
                ) {
                    titleTextView.text = it.categorySecondaryName
                    moneyTextView.text = "$currencySymbol${
                        NumberFormat.getInstance()
                            .format(it.amount)
                    }"
                    // The percent formatter multiplies by 100, so a percent of 0.25 shows as 25%.
                    percentTextView.text = NumberFormat.getPercentInstance()
                        .format(it.percent)
                }
            }
        }



        // The base refreshContent runs last, after all texts have been set.
        super.refreshContent(e, highlight)
    }

}
