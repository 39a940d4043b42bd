/*
 * Shrinks, recompresses and orients an image file, then saves it. resizeAndCompressAndRotateImage
 * first reads only the image bounds. It picks a power-of-two sample size with
 * calculateInSampleSize and decodes a reduced bitmap. It then lowers the quality step by step
 * until the encoded bytes fall under the limit. Next it applies the EXIF orientation through
 * rotateBitmap and writes the result at that quality into the target folder. rotateBitmap may
 * recycle the bitmap it is given, so only its return value should be used afterwards.
 */
package com.privovio.compress_image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Throws(IOException::class)
fun resizeAndCompressAndRotateImage(setting: CompressSetting): File {
    val bitmapContentFile: File = setting.contentFile
    // 用於計算 inSampleSize
    val options = BitmapFactory.Options()
    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(setting.contentFile.path, options)

    // 圖片太大時，降低取樣以減少記憶體的佔用
    options.inSampleSize = calculateInSampleSize(
        options.outWidth, options.outHeight,
        setting.reqWidth, setting.reqHeight
    )
    options.inJustDecodeBounds = false
    options.inPreferredConfig = setting.config
    // With inSampleSize 4, a 4000x3000 photo decodes to about 1000x750.
    var bitmap: Bitmap = BitmapFactory.decodeFile(setting.contentFile.path, options)

    // 先壓縮
    // 迴圈一開始會先減一個 step，所以先加回來，讓第一輪使用 beginQuality
    var quality: Int = setting.beginQuality + setting.qualityDecreasingStep
    do {
        // With the defaults, qualities 80, 75, ..., 5 are tried. At 5 the loop ends even if the
        // bytes still reach maxImageSize.
        quality -= setting.qualityDecreasingStep
        val imageAsBytes: ByteArray =
            ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(setting.format, quality, outputStream)
                outputStream.toByteArray()
            }
    } while (imageAsBytes.size >= setting.maxImageSize && quality > setting.qualityLimit)
    // The size loop measures the unrotated bitmap. The file below is encoded again from the
    // rotated bitmap at the last quality tried.
    bitmap = rotateBitmap(bitmapContentFile, bitmap)

    // 壓縮完後就存檔
    // 建立資料夾
    setting.compressedFolder.mkdirs()
    // FileOutputStream replaces any existing file with this name.
    val targetFile = File(setting.compressedFolder, setting.compressedFileName)
    FileOutputStream(targetFile).use { out ->
        bitmap.compress(
            setting.format,
            quality,
            out
        )
        out.flush()
    }
    return targetFile
}

@Throws(IOException::class)
fun rotateBitmap(bitmapFile: File, bitmap: Bitmap): Bitmap {
    val bitmapPath = bitmapFile.path
    val exifInterface = ExifInterface(bitmapPath)

    val orientation = exifInterface.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        // A -90 degree turn equals the 270-degree clockwise rotation.
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        // Rotating by 180 degrees and then mirroring horizontally gives a vertical flip.
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        else -> return bitmap
    }

    // 轉正後再創一個 Bitmap
    val rotatedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // 原先的 Bitmap 就可以回收了
    bitmap.recycle()
    return rotatedBitmap
}

fun calculateInSampleSize(
    imageWidth: Int,
    imageHeight: Int,
    reqWidth: Int,
    reqHeight: Int,
): Int {
    var inSampleSize = 1
    // For example, 4000x3000 against 1080x1080 halves to 2000x1500 (factor 2) and then to 1000x750
    // (factor 4), so 4 is returned. Images already within bounds return 1.
    if (imageHeight > reqHeight || imageWidth > reqWidth) {
        var halfWidth: Int = imageWidth
        var halfHeight: Int = imageHeight

        // 不斷減半，直到寬高都不超過要求的寬高，取樣倍數每次乘 2
        do {
            halfWidth /= 2
            halfHeight /= 2
            inSampleSize *= 2
        } while (halfWidth > reqWidth || halfHeight > reqHeight)
    }
    return inSampleSize
}
