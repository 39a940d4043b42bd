/*
 * Fills the line chart marker from the highlighted entry's ReportLineChartResource. It shows a
 * date text built for the given language, plus labeled expense, income and balance amounts, and
 * then lets the base class refresh the marker.
 */
package com.zentetec.smoney.feature.report.component

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.feature.report.chart.markerview.BasicLineChartMarkerView
import com.zentetec.smoney.feature.report.getDateText
import java.text.NumberFormat

/**
 * 反映線性圖MarkerView
 */
@SuppressLint("ViewConstructor")
class ReportLineChartMarkerView(
    private val context: Context,
    private val language: LanguageValue
    ): BasicLineChartMarkerView(context = context) {

        //數字格式化，如：1,000
        private val numberFormat = NumberFormat.getInstance()

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // If the data is missing or is not a ReportLineChartResource, the date is blank and
            // each amount shows 0, so text from an earlier highlight is still replaced.
            val entry = e?.data as? ReportLineChartResource
            val dateString = entry?.getDateText(context, language) ?: ""
            dateTextView.text = dateString
            // Each label is followed by a full-width colon and a default-locale grouped number;
            // for example, 1500.0 formats as 1,500 in an English locale.
            expenseTextView.text = "${context.getString(SMoneyStrings.expense)}：${numberFormat.format(entry?.expense ?: 0.0)}"
            incomeTextView.text = "${context.getString(SMoneyStrings.income)}：${numberFormat.format(entry?.income ?: 0.0)}"
            balanceTextView.text ="${context.getString(SMoneyStrings.balance)}：${numberFormat.format(entry?.balance ?: 0.0)}"

            super.refreshContent(e, highlight)
        }
    }
