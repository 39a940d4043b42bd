package com.zentetec.smoney.feature.report.chart.renderer

/** The report draws its stacked percentage bars with the library's bar renderer. */
typealias ReportBarChartRenderer = com.github.mikephil.charting.renderer.BarChartRenderer
