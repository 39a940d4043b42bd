package com.zentetec.smoney_android.ui.sharedLedger.report

/** The chart shown; the ordinal is the chart's slot in the screen layout. */
enum class ChartType { PieChart, BarChart, LineChart }
