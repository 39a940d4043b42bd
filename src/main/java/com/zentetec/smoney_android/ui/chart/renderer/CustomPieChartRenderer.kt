package com.zentetec.smoney_android.ui.chart.renderer

/** The pie renderer with slice outlines, kept in utils. */
typealias CustomPieChartRenderer = com.zentetec.smoney_android.utils.CustomPieChartRenderer
