/*
 * Decodes an image file into a bitmap shrunk by a power-of-two sample size: a bounds-only pass
 * reads the dimensions, then a full decode uses them.
 */
package com.zentetec.smoney_android.ui.main

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

private fun calculateFitSize(
    requireWidth: Int,
    requireHeight: Int,
    imageSizeOptions: BitmapFactory.Options
): Int {
    val imageWidth = imageSizeOptions.outWidth
    val imageHeight = imageSizeOptions.outHeight

    var inSampleSize = 1

    if (imageHeight > requireHeight || imageWidth > requireWidth) {
        val halfHeight: Int = imageHeight / 2
        val halfWidth: Int = imageWidth / 2
        // Doubles while both halved sides still reach the target; for example, 4000x3000 with a
        // 1000x750 target yields 4.
        while (halfHeight / inSampleSize >= requireHeight
            && halfWidth / inSampleSize >= requireWidth
        ) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}
fun File.compressBitmapBySize(
    requireWidthPx: Int,
    requireHeightPx: Int
): Result<Bitmap?> = runCatching {
    //only read size of the image
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(path, options)
    options.inSampleSize = calculateFitSize(requireWidthPx, requireHeightPx, options)
    options.inJustDecodeBounds = false
    // If the file cannot be decoded, this gives null inside a success; only thrown exceptions
    // become failures.
    BitmapFactory.decodeFile(path, options)
}
