/*
 * Chart marker popup that, when a point is highlighted, fills four text views with the date title
 * and the expense, income and balance figures carried in that entry's BalanceItem payload. The
 * views are looked up once at construction from the given layout, so that layout must contain all
 * four ids.
 */
package com.zentetec.smoney_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.model.BalanceItem
import com.zentetec.smoney_android.utils.Utils

class LineChartMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {


    /**
     * These lookups run during construction, after MarkerView has inflated layoutResource; a
     * missing id yields null for a non-null TextView and would throw here.
     */
    private val dateTextView: TextView = findViewById(R.id.date_textView)
    private val expenseTextView: TextView = findViewById(R.id.expense_textView)
    private val incomeTextView: TextView = findViewById(R.id.income_textView)
    private val balanceTextView: TextView = findViewById(R.id.balance_textView)

    override fun getOffset(): MPPointF {
        // Centre the marker horizontally over the highlighted point
        return MPPointF.getInstance((-(width / 2)).toFloat(), 0.toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry, or one whose data is not a BalanceItem, leaves the previous texts showing.
        if (e != null) {
            val data = e.data
            if (data is BalanceItem) {
                with(data) {
                    dateTextView.text = chartTitle
                    // Each line is the localized label string joined to the amount passed through
                    // Utils.d.formatByThousandSeparator.
                    expenseTextView.text =
                        context.getString(R.string.text_expense) + Utils.d.formatByThousandSeparator(
                            expense
                        )
                    incomeTextView.text =
                        context.getString(R.string.text_income) + Utils.d.formatByThousandSeparator(
                            income
                        )
                    balanceTextView.text =
                        context.getString(R.string.text_balance) + Utils.d.formatByThousandSeparator(
                            balance
                        )
                }
            }
        }
        // The superclass call comes after the texts are set so the marker is measured and laid out
        // with the new content.
        super.refreshContent(e, highlight)
    }
}
