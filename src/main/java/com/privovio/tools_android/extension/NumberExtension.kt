/*
 * Converts dp or sp numbers to pixels using the system display metrics, not the app's own
 * resources.
 */
package com.privovio.tools_android.extension

import android.util.TypedValue

import android.content.res.Resources

fun Number.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

fun Number.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)
