/*
 * Marker shown when a line chart point is tapped. It reads a BookkeepAsSharedLedgerReportLineChart
 * from the entry's data and fills in the date, total expense, total revenue and balance. If the
 * data is missing or of another type, the date is blank and every amount shows as 0.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.chart.marker.BasicLineChartMarkerView
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import java.text.NumberFormat

@SuppressLint("ViewConstructor")
class SharedLedgerLineMarkerView(
    private val context: Context,
    private val language: LanguageValue
) : BasicLineChartMarkerView(context) {

    /**
     * One default-locale formatter is reused for all three amounts. In a US locale, 12345.5
     * becomes "12,345.5".
     */
    private val numberFormat = NumberFormat.getInstance()

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val data = e?.data as? BookkeepAsSharedLedgerReportLineChart

        // The date text is formatted for the given language.
        dateTextView.text =  data?.getDateText(context, language) ?: ""
        // Each label comes from a string resource, followed by a full-width colon and then the
        // formatted amount.
        expenseTextView.text = "${context.getString(R.string.total_expense)}：${
            numberFormat.format(data?.expense ?: 0.0)
        }"
        incomeTextView.text = "${context.getString(R.string.total_revenue)}：${
            numberFormat.format(data?.income ?: 0.0)
        }"
        balanceTextView.text = "${context.getString(R.string.txt_balance)}：${
            numberFormat.format(data?.balance ?: 0.0)
        }"

        // The base refreshContent runs after all four texts have been updated.
        super.refreshContent(e, highlight)
    }

}
