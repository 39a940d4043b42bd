/*
 * Line height of a Paint: descent minus the negative ascent.
 */
package com.zentetec.smoney_android.ext

import android.graphics.Paint

val Paint.textHeight: Float
    get() = (fontMetrics.descent - fontMetrics.ascent)
