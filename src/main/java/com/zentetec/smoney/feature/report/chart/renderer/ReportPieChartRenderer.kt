package com.zentetec.smoney.feature.report.chart.renderer

/** The pie renderer with slice outlines, kept in utils. */
typealias ReportPieChartRenderer = com.zentetec.smoney_android.utils.CustomPieChartRenderer
