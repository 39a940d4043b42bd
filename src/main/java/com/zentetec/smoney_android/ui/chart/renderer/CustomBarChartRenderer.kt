package com.zentetec.smoney_android.ui.chart.renderer

/** The shared-ledger report draws its bars with the library's bar renderer. */
typealias CustomBarChartRenderer = com.github.mikephil.charting.renderer.BarChartRenderer
