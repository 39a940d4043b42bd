package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.annotation.FloatRange

/**
 * Data class that will be used for drawing bar chart
 * @param percent This is a value from 0.0 to 1.0 representing composition ratio.
 * */
data class BarChartKey(
    val categoryPrimaryId: Int,
    val categoryPrimaryName: String,
    val colorResName: String,
    val amount: Double,
    @FloatRange(from = 0.0, to = 1.0)
    val percent: Double
)
