package com.zentetec.smoney.feature.home.chart

import com.zentetec.smoney_android.utils.CustomPieChartRenderer

/**
 * The home ring uses the app's pie renderer: slices with a border of strokeColor and strokeWidth.
 */
typealias HomePieChartRenderer = CustomPieChartRenderer
