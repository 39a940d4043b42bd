package com.zentetec.smoney.feature.report.chart.markerview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.zentetec.smoney.feature.report.R

/** The line chart's marker: a date with its expense, income and balance; subclasses fill the texts. */
@SuppressLint("ViewConstructor")
open class BasicLineChartMarkerView(context: Context) : MarkerView(context, R.layout.marker_view_line_chart) {
    val dateTextView: TextView = findViewById(R.id.date_textView)!!
    val expenseTextView: TextView = findViewById(R.id.expense_textView)!!
    val incomeTextView: TextView = findViewById(R.id.income_textView)!!
    val balanceTextView: TextView = findViewById(R.id.balance_textView)!!

    // Centred horizontally over the highlighted point.
    override fun getOffset(): MPPointF = MPPointF.getInstance(-(width / 2).toFloat(), 0F)
}
