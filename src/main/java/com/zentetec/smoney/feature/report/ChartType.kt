package com.zentetec.smoney.feature.report

/** The chart shown; the ordinal is the chart's slot in the screen layout. */
enum class ChartType { PieChart, BarChart, LineChart }
