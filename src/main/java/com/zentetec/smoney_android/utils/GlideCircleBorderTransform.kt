/*
 * A Glide bitmap transformation that center-crops an image to a square, paints it as a circle and
 * strokes a ring of the given width and color along its edge. transform ignores the requested
 * output size and hands the bitmap straight to circleCrop. The disk-cache key is built only from
 * the class name bytes, not from borderWidth or borderColor.
 */
package com.zentetec.smoney_android.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideCircleBorderTransform(
    private val borderWidth: Float, @ColorInt val borderColor: Int
) : BitmapTransformation() {
    /**
     * A stroke is centered on its path, which is why circleCrop shrinks the ring radius by half
     * the width.
     */
    private var borderPaint: Paint

    init {
        borderPaint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = borderWidth
            isDither = true
        }
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        // The square side is the shorter edge, taken from the middle of the image. For a 300x200
        // source, size is 200, x is 50 and y is 0.
        val size = source.width.coerceAtMost(source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // Reuses a size x size ARGB_8888 bitmap from Glide's pool when one is available, and
        // otherwise allocates a new one.
        val result: Bitmap =
            pool[size, size, Bitmap.Config.ARGB_8888] ?: Bitmap.createBitmap(
                size, size, Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(result)
        val paint = Paint()
        // The shader fills the drawn circle with the cropped pixels. CLAMP only affects areas
        // outside the square, which the circle never reaches.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The inset keeps the whole ring inside the bitmap. With size 200 and borderWidth 4, the
        // radius is 98 and the stroke spans 96 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint)
        return result
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        return messageDigest.update(ID_BYTES)
    }

    /**
     * The class name, encoded in Glide's key charset, is what gets hashed into the disk-cache key.
     */
    companion object {
        val ID = GlideCircleBorderTransform::class.java.name
        val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
