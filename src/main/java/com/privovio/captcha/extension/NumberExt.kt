/*
 * Converts a number from density-independent or scale-independent pixels to raw pixels, using the
 * system display metrics.
 */
package com.privovio.captcha.extension

import android.content.res.Resources
import android.util.TypedValue

fun Number.dpToPx(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)
}

fun Number.spToPx(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), metrics)
}
