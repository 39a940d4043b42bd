/*
 * Renders one line of text into a new ARGB_8888 bitmap that is exactly as large as the text, using
 * a font resource, a size in dp and a color.
 */
package com.zentetec.smoney_android.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.zentetec.smoney_android.utils.getDensity
import kotlin.math.roundToInt

fun Context.buildTextBitmap(
    text: String,
    @FontRes fontRes: Int,
    sizeInDp: Int,
    @ColorInt colorInt: Int,
): Bitmap {
    // The size is converted from dp to pixels with the screen density, so a density of 3 and 14 dp
    // give 42 px.
    val sizeInPx = getDensity() * sizeInDp
    val paint = Paint()
    // If the font cannot be loaded, the typeface is null and the paint keeps its default typeface.
    val typeface: Typeface? = try {
        ResourcesCompat.getFont(this, fontRes)
    } catch (t: Throwable) {
        null
    }
    paint.apply {
        isAntiAlias = true
        this.typeface = typeface
        style = Paint.Style.FILL
        color = colorInt
        textSize = sizeInPx
        textAlign = Paint.Align.LEFT
    }
    // The width is the measured advance of the text, and the height comes from the font's descent
    // minus its ascent.
    val width = paint.measureText(text).roundToInt()
    val height = paint.textHeight.roundToInt()
    val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)
    // The baseline is placed at a y equal to the text size in pixels.
    canvas.drawText(text, 0F, sizeInPx, paint)
    return newBitmap
}
