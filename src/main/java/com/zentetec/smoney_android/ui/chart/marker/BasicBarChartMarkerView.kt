package com.zentetec.smoney_android.ui.chart.marker

/** The report's marker view, shared with the shared-ledger report. */
typealias BasicBarChartMarkerView = com.zentetec.smoney.feature.report.chart.markerview.BasicBarChartMarkerView
