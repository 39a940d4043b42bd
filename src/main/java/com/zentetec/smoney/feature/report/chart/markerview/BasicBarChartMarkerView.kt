package com.zentetec.smoney.feature.report.chart.markerview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.zentetec.smoney.feature.report.R

/** The bar chart's marker: a category title, its amount and its share; subclasses fill the texts. */
@SuppressLint("ViewConstructor")
open class BasicBarChartMarkerView(context: Context) : MarkerView(context, R.layout.marker_view_bar_chart) {
    val titleTextView: TextView = findViewById(R.id.title_textView)!!
    val moneyTextView: TextView = findViewById(R.id.money_textView)!!
    val percentTextView: TextView = findViewById(R.id.percent_textView)!!

    // Centred horizontally over the highlighted bar.
    override fun getOffset(): MPPointF = MPPointF.getInstance(-(width / 2).toFloat(), 0F)
}
