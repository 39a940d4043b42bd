/*
 * Holds the inputs for one resize-compress-rotate run: the source and target files, the output
 * format, the size and dimension targets, and the quality search settings.
 */
package com.privovio.compress_image

import android.graphics.Bitmap
import java.io.File
import java.util.Calendar

// 圖片壓縮最大設為 200KB
const val defaultMaxImageSize = 200 * 1024

/**
 * The default name uses a millisecond timestamp, so settings created in the same millisecond get
 * the same file name.
 */
class CompressSetting(
    val contentFile: File,
    val compressedFolder: File,
    val compressedFileName: String = "%s.jpg".format("CMoney_${Calendar.getInstance().timeInMillis}"),
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val maxImageSize: Int = defaultMaxImageSize,
    val reqWidth: Int = 1080,
    val reqHeight: Int = 1080,
    val beginQuality: Int = 80,
    val qualityDecreasingStep: Int = 5,
    val qualityLimit: Int = 5,
)
