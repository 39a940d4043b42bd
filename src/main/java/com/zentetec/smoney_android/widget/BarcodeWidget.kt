package com.zentetec.smoney_android.widget

import android.content.Context
import kotlin.math.roundToInt

// Barcode widget size in dp
internal const val barcodeWidgetWidth = 236f
internal const val barcodeWidgetHeight = 77f

internal fun Context.dpToPx(dp: Float): Int {
    val density = density
    // Rounds to the nearest pixel, so 236dp at density 2.75 gives 649px.
    return (dp * density).roundToInt()
}

private fun Context.pxToDp(px: Float): Int {
    val density = density
    return (px / density).roundToInt()
}

private val Context.density: Float
    get() = resources.displayMetrics.density
