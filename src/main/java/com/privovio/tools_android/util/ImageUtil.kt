/*
 * Image helpers for decoding, downsampling, compressing to JPEG or PNG, applying EXIF orientation,
 * sharing through a FileProvider and saving into the shared Pictures collection.
 * resizeAndCompressAndRotateImage chains calculateInSampleSize, a loop that lowers compression
 * quality step by step, and rotateBitmap, then writes the result into cacheDir. Each shareImage
 * overload first writes a temp file under a cache subfolder (via getFileFromUri or
 * getCompressImageFile) and then wraps it in a content Uri for an ACTION_SEND intent. Saving is
 * split by Android version: storeImageAboveQ inserts a MediaStore record and streams into it,
 * while storeImageBelowQ writes a plain file under the public Pictures folder; both report failure
 * through Result.
 */
package com.privovio.tools_android.util

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.privovio.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * 204,800 bytes; it picks the quality in getImageQuality and is the default maxImageSize of
 * resizeAndCompressAndRotateImage.
 */
private const val sizeThreshold = 1024 * 200 //200 kb
private const val defaultQuality = 100
private const val lowQuality = 10

/**
 * 取得圖片品質
 * @param fileLength 檔案大小
 */
fun getImageQuality(fileLength: Long): Int {
    // The comparison is strict, so a file of exactly 204,800 bytes still gets 100, while 204,801
    // bytes gets 10.
    return if (fileLength > sizeThreshold) lowQuality else defaultQuality
}

/**
 * 計算縮小取樣倍數, 寬高每次減半直到都不大於要求寬高
 */
fun calculateInSampleSize(
    imageWidth: Int,
    imageHeight: Int,
    reqWidth: Int,
    reqHeight: Int
): Int {
    var width = imageWidth
    var height = imageHeight
    // The factor only doubles, so it is always a power of two, and both dimensions must fit before
    // the loop stops. Example: 4000x3000 with a 1080x1080 request goes 2000x1500 (factor 2), then
    // 1000x750 (factor 4), so the result is 4. An image already within bounds returns 1.
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        do {
            width /= 2
            height /= 2
            inSampleSize *= 2
        } while (width > reqWidth || height > reqHeight)
    }
    return inSampleSize
}

/**
 * Matches the extension case-insensitively; Locale.US keeps lowercasing independent of the device
 * language. Any other ending, such as ".webp" or no extension, yields null, which callers must
 * handle.
 */
fun getCompressFormat(fileName: String): Bitmap.CompressFormat? {
    var resultType: Bitmap.CompressFormat? = null
    val lowerCase = fileName.lowercase(Locale.US)
    if (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg")) {
        resultType = Bitmap.CompressFormat.JPEG
    } else if (lowerCase.endsWith(".png")) {
        resultType = Bitmap.CompressFormat.PNG
    }
    return resultType
}

/**
 * 取得壓縮圖片
 * @param image [Bitmap] - 圖片
 * @param file [File] - 輸出檔案
 * @param quality [Int] - 壓縮品質 0~100
 * @param format [Bitmap.CompressFormat] - 圖片格式
 */
@Deprecated(message = "Replace with CompressImage feature. Will remove after 2024/01/30")
fun getCompressImageFile(
    image: Bitmap?,
    file: File?,
    quality: Int,
    format: Bitmap.CompressFormat
): File? {
    // A null bitmap or file gives null rather than an exception, but opening the stream can still
    // throw if the file cannot be created.
    if (image == null) return null
    if (file == null) return null
    FileOutputStream(file).use { fos ->
        image.compress(format, quality, fos)
        fos.flush()
    }
    return file
}

/**
 * Creates the directory chain if it does not exist yet and returns the directory.
 */
private fun getExternalStoragePublicDirectory(type: String?): File? {
    val file = Environment.getExternalStoragePublicDirectory(type)
    return try {
        file.mkdirs()
        file
    } catch (e: IOException) {
        null
    }
}

/**
 * 取得外部媒體資料夾
 * @param type [String?] 媒體類型 Ex: [Environment.DIRECTORY_PICTURES], [Environment.DIRECTORY_MUSIC]...etc
 * @param childName [String] 子目錄名稱
 */
@Deprecated(message = "Not use this method to access media folder. Will remove after 2024/01/30")
fun Context.getExternalFile(type: String?, childName: String): File {
    // Only the parent directory is created; childName is resolved inside it but nothing is created
    // for it.
    val directory = getExternalStoragePublicDirectory(type)
    return File(directory, childName)
}

/**
 * 取得圖片檔案根據Uri
 * @param uri [Uri] 圖片連結位置
 * @param outputFile [File] 輸出檔案位置
 */
fun Context.getFileFromUri(uri: Uri, outputFile: File): File? {
    // The image is decoded from the Uri and re-encoded into outputFile, in the format chosen from
    // outputFile's extension. If the resolver gives no stream, the whole function returns null.
    // The output stream is opened before decoding, so a decode failure throws after outputFile
    // already exists on disk.
    return contentResolver.openInputStream(uri)?.use { inputStream ->
        FileOutputStream(outputFile).use { fileOutputStream ->
            //轉換成bitmap
            val optionsRotated = BitmapFactory.Options()
            optionsRotated.inDensity = DisplayMetrics.DENSITY_HIGH
            val rotatedBitmap = BitmapFactory.decodeStream(
                inputStream,
                null,
                optionsRotated
            ) ?: throw IOException("Uri can't get bitmap.")

            //產生壓縮圖片
            val compressFormat = getCompressFormat(outputFile.path)
            compressFormat?.let { format ->
                rotatedBitmap.compress(format, defaultQuality, fileOutputStream)
            }
            fileOutputStream.flush()
        }
        // The value of the outer use block, so the function returns outputFile whenever the input
        // stream could be opened.
        return@use outputFile
    }
}

/**
 * 通知系統圖庫更新圖片
 * @param filePath 圖片路徑
 */
fun Context.notifyGalleryAddPic(filePath: String) {
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val f = File(filePath)
    val contentUri = Uri.fromFile(f)
    intent.data = contentUri
    sendBroadcast(intent)
}

/**
 * 壓縮圖片並且回傳壓縮後圖片檔案本體
 * @param filePath String - 圖片檔案路徑
 * @param maxImageSize Int - 希望圖片上限大小 0~
 * @param reqWidth Int - 期望圖片長
 * @param reqHeight Int - 期望圖片寬
 * @param beginQuality Int - 壓縮品質, 開始 0~100
 * @param qualityDecreasingStep Int - 減少品質壓縮步長 0~
 * @param qualityLimit Int - 品質下限 0~
 */
@Deprecated(
    message = "Replace with CompressImage feature. Will Remove after 2023/01/30.",
    replaceWith = ReplaceWith(expression = "resizeAndCompressAndRotateImage(setting = CompressSetting(contentFile = File(filePath), compressedFolder = TODO(\"圖片壓縮資料夾位置\"), maxImageSize = maxImageSize, reqWidth = reqWidth, reqHeight = reqHeight, beginQuality = beginQuality, qualityDecreasingStep = qualityDecreasingStep, qualityLimit = qualityLimit))", imports = arrayOf("com.privovio.compress_image.resizeAndCompressAndRotateImage", "kotlin.TODO", "com.privovio.compress_image.CompressSetting", "java.io.File"),
    )
)
fun Context.resizeAndCompressAndRotateImage(
    filePath: String,
    maxImageSize: Int = sizeThreshold,
    reqWidth: Int = 1080,
    reqHeight: Int = 1080,
    beginQuality: Int = 80,
    qualityDecreasingStep: Int = 5,
    qualityLimit: Int = 5
): File {
    // The millisecond timestamp names the cache file, so two calls in the same millisecond write
    // to the same path.
    val timeStamp = Calendar.getInstance(Locale.TAIWAN).timeInMillis
    val originImageFile = File(filePath)
    val filePathSplit = originImageFile.path

    // Orientation is read from EXIF up front because decodeFile does not apply it. A missing tag
    // yields ORIENTATION_UNDEFINED, which rotateBitmap leaves unchanged.
    val attribute = ExifInterface(filePathSplit)
    val orientation = attribute.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )

    val outputFilePath = "%s/%s.jpg".format(cacheDir, timeStamp.toString())

    //壓縮存至檔案
    val options = BitmapFactory.Options().apply {
        // A bounds-only pass fills outWidth and outHeight without allocating pixels; the sample
        // size is computed from them before the real decode.
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(filePath, options)
    options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    options.inPreferredConfig= Bitmap.Config.ARGB_8888
    val originBitmap = BitmapFactory.decodeFile(filePath, options)

    //壓縮圖片品質 - 降低步長壓縮, 直到符合大小
    var outputStream: ByteArrayOutputStream
    // Starts one step above beginQuality so that the first pass compresses at beginQuality itself.
    // With the defaults it tries 80, 75, … and stops once the output is under maxImageSize or
    // quality reaches 5, which is at most 16 attempts. The trial buffers only serve to pick the
    // quality.
    var quality = beginQuality + qualityDecreasingStep
    val compressFormat = Bitmap.CompressFormat.JPEG //jpg壓縮
    do {
        quality -= qualityDecreasingStep
        outputStream = ByteArrayOutputStream()
        originBitmap.compress(compressFormat, quality, outputStream)
    } while (outputStream.toByteArray().size >= maxImageSize && quality > qualityLimit)

    //自動旋轉圖片
    val rotatedResult = rotateBitmap(originBitmap, orientation) //自動旋轉圖片
    // The stream is closed explicitly here rather than through use, so an exception from compress
    // skips the close.
    val finalOutputStream = FileOutputStream(outputFilePath)
    rotatedResult.compress(compressFormat, quality, finalOutputStream) //壓縮Bitmap
    finalOutputStream.flush()
    finalOutputStream.close()
    return File(outputFilePath)
}

/**
 * 旋轉圖片
 * @param bitmap [Bitmap] - 原始圖片資料
 * @param orientation Int - 旋轉類型 [ExifInterface.ORIENTATION_NORMAL]...etc
 */
fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
    // Mirrored orientations combine a rotation with a horizontal flip. postScale applies the flip
    // after the rotation, so the order of these two calls matters.
    val matrix = Matrix()
    when (orientation) {
        // Returns the same instance uncopied, so the caller's bitmap stays valid.
        ExifInterface.ORIENTATION_NORMAL -> return bitmap
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
        else -> return bitmap
    }
    // On success the source is recycled and only the new bitmap may be used. On OutOfMemoryError
    // the untouched source is returned, so callers get a usable bitmap in either case.
    return try {
        val bmRotated = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        bitmap.recycle()
        bmRotated
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        bitmap
    }
}

/**
 * 轉換圖片
 */
fun rotateRightOrientation(file: File): Bitmap {
    // Decodes at full resolution with no sampling; a file that cannot be decoded raises
    // IOException instead of returning null.
    var bitmap: Bitmap =
        BitmapFactory.decodeFile(file.absolutePath) ?: throw IOException("無法取得檔案。")

    val exif = ExifInterface(file.absolutePath)
    val orientation = exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
    // Uses the same orientation-to-matrix mapping as rotateBitmap, inlined here for a bitmap
    // decoded from the file.
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> return bitmap
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
        else -> return bitmap
    }
    // On OutOfMemoryError the unrotated original is kept and returned.
    try {
        val bmRotated =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
        bitmap = bmRotated
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * 產生分享圖片用的檔案與Intent
 * @param uri
 * @return 第一個成員是由uri產生的圖片檔案
 */
fun Context.shareImage(uri: Uri): Result<Pair<File, Intent>> {
    return runCatching {
        // The temp file lives in a cacheDir subfolder whose name comes from a string resource, and
        // it is named with the current milliseconds.
        val shareImageFolder =
            File(cacheDir, getString(R.string.tools_share_images_folder_name))
        shareImageFolder.mkdirs()
        val shareImageFile = File(shareImageFolder, "temp_${System.currentTimeMillis()}.jpg")
        getFileFromUri(uri, shareImageFile)
            ?: throw IOException("Can't not create file from pickImageUri.")
        // The provider authority is a format string filled with a value read from the app's
        // manifest meta-data under a key taken from resources. If there is no meta-data, value is
        // null and the format receives null.
        val ai: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        )
        val value =
            ai.metaData?.getString(getString(R.string.tools_share_applicationId_key))
        // FileProvider throws IllegalArgumentException when the file lies outside its configured
        // paths; runCatching turns that into a failed Result.
        val apkURI = FileProvider.getUriForFile(
            this,
            getString(R.string.tools_share_contentProvider_authorities, value),
            shareImageFile
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The MIME type is asked from the content resolver for the provider Uri, not derived
            // from the file name.
            type = contentResolver.getType(apkURI)
            putExtra(Intent.EXTRA_STREAM, apkURI)
        }
        // The file is returned together with the intent, so the caller has both the intent and the
        // file on disk.
        shareImageFile to shareIntent
    }
}

/**
 * 產生分享圖片用的檔案與Intent
 * @param bitmap
 * @return 第一個成員是由bitmap產生的圖片檔案
 */
fun Context.shareImage(bitmap: Bitmap): Result<Pair<File, Intent>> {
    return runCatching {
        val shareImageFolder =
            File(cacheDir, getString(R.string.tools_share_images_folder_name))
        shareImageFolder.mkdirs()
        val shareImageFile = File(shareImageFolder, "temp_${System.currentTimeMillis()}.jpg")
        // Writes the bitmap as PNG at quality 100 into the timestamped temp file; a null result
        // becomes an IOException.
        val compressImageFile = getCompressImageFile(
            image = bitmap,
            file = shareImageFile,
            quality = defaultQuality,
            format = Bitmap.CompressFormat.PNG
        ) ?: throw IOException("Can't not create file from pickImageUri.")

        val ai: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        )
        val value =
            ai.metaData?.getString(getString(R.string.tools_share_applicationId_key))
        val apkURI = FileProvider.getUriForFile(
            this,
            getString(R.string.tools_share_contentProvider_authorities, value),
            compressImageFile
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = contentResolver.getType(apkURI)
            putExtra(Intent.EXTRA_STREAM, apkURI)
        }
        compressImageFile to shareIntent
    }
}

/**
 * 儲存檔案給Android 10之上使用
 * @receiver ContentResolver
 * @param folderName String
 * @param fileName String
 * @param inputFile File
 * @return Result<Unit>
 */
@TargetApi(Build.VERSION_CODES.Q)
fun ContentResolver.storeImageAboveQ(folderName: String, fileName: String, inputFile: File) : Result<Unit> {
    return runCatching {
        // New rows go into the primary external images collection.
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH places the image under Pictures/folderName; this column only exists
            // from API 29, hence the TargetApi.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
        }
        // A null insert result becomes an IOException, so runCatching yields a failure and nothing
        // needs to be removed.
        val newImageUri = insert(collection, contentValues) ?: throw IOException("Failed to create new MediaStore record.")
        try {
            // Copies in 1 KB chunks. read returns -1 at end of stream, so the loop ends on the
            // first non-positive count.
            openOutputStream(newImageUri)?.use { outputStream ->
                FileInputStream(inputFile).use { inputStream ->
                    val buffer = ByteArray(1024)
                    var read = inputStream.read(buffer)
                    while (read > 0) {
                        outputStream.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                }
            } ?: throw IOException("Failed to get output stream.")
        } catch (e: IOException) {
            // An IOException removes the MediaStore row that was just inserted, so no empty entry
            // is left behind, then rethrows so that runCatching records it. Exceptions of other
            // types skip this cleanup.
            delete(newImageUri, null, null)
            throw e
        }
    }
}

/**
 * 儲存圖片給Android 10之上使用
 * @receiver ContentResolver
 * @param folderName String
 * @param fileName String
 * @param outputBitmap Bitmap
 * @return Result<Unit>
 */
@TargetApi(Build.VERSION_CODES.Q)
fun ContentResolver.storeImageAboveQ(folderName: String, fileName: String, outputBitmap: Bitmap) : Result<Unit> {
    return runCatching {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
        }
        val newImageUri = insert(collection, contentValues) ?: throw IOException("Failed to create new MediaStore record.")
        try {
            openOutputStream(newImageUri)?.use { outputStream ->
                if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw IOException("Failed to save bitmap.")
                }
            } ?: throw IOException("Failed to get output stream.")
        } catch (e: IOException) {
            delete(newImageUri, null, null)
            throw e
        }
    }
}

/**
 * 儲存檔案給Android 9之下的檔案
 * @receiver Context
 * @param folderName String
 * @param fileName String
 * @param inputFile File
 * @return Result<String>
 */
fun Context.storeImageBelowQ(folderName: String, fileName: String, inputFile: File) : Result<String> {
    return runCatching {
        // The helper creates the public Pictures directory; mkdir then creates only the single
        // folderName level inside it.
        val folder = File(getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        folder.mkdir()
        val outputFile = File(folder, fileName)
        // A file with the same name is overwritten. On success the absolute path of the written
        // file becomes the Result value.
        FileOutputStream(outputFile).use { outputStream ->
            inputFile.inputStream().use { intputStream ->
                intputStream.copyTo(outputStream)
            }
        }
        outputFile.absolutePath
    }
}

/**
 * 儲存圖片給Android 9之下的檔案
 * @receiver Context
 * @param folderName String
 * @param fileName String
 * @param outputBitmap Bitmap
 * @return Result<String>
 */
fun Context.storeImageBelowQ(folderName: String, fileName: String, outputBitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = defaultQuality) : Result<String> {
    return runCatching {
        val folder = File(getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        folder.mkdir()
        val outputFile = File(folder, fileName)
        FileOutputStream(outputFile).use { outputStream ->
            if (!outputBitmap.compress(format, quality, outputStream)) {
                outputFile.delete()
                throw IOException("Failed to save bitmap.")
            }
            outputStream.flush()
        }
        outputFile.absolutePath
    }
}
