/*
 * Resolves a Uri to a local File by its scheme and authority, returning null with a debug log
 * whenever a branch cannot resolve it. Raw file paths and paths under "/external/" are mapped
 * straight onto storage paths. Document Uris are split by provider authority. Content Uris go
 * through getFileFromUri, which reads the DATA column from the content resolver.
 */
package com.privovio.tools_android.extension

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log


import java.io.File

private const val TAG = "UriExt"

/**
 * Convert the [Uri] to java.io.file.
 * @param context
 */
fun Uri.toFile(context: Context):File?{
    Log.d(TAG, this.toString())
    var file:File? = null
    val applicationContext = context.applicationContext
    val authority = this.authority
    val scheme = this.scheme
    val path = this.path

    // On N or later, a non-MediaStore path like "/external/Pictures/a.jpg" becomes the external
    // storage directory plus "/Pictures/a.jpg".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        && authority != MediaStore.AUTHORITY
        && path != null && path.startsWith("/external/")) {
        //外部路徑
        val storageDirectory = Environment.getExternalStorageDirectory().absolutePath
        val absolutePath = storageDirectory + path.replace("/external", "")
        file = File(absolutePath)
    } else if ("file" == scheme) {
        //外部路徑
        if (path != null) {
            file = File(path)
        } else {
            Log.d(TAG, "$this parse failed. -> 0")
            return null
        }
    }
    else if (DocumentsContract.isDocumentUri(applicationContext, this)) {

        if ("com.android.externalstorage.documents" == authority) {
            val docId = DocumentsContract.getDocumentId(this)
            // A document id like "primary:DCIM/a.jpg" splits into type "primary" and the relative
            // path "DCIM/a.jpg".
            val split = docId.split(":")
            val type = split[0]
            if ("primary".equals(type, ignoreCase = true)) {
                //外部路徑
                file = File(Environment.getExternalStorageDirectory().toString() + "/" + split[1])
            } else {
                Log.d(TAG, "$this parse failed. -> 1_0")
                return null
            }
        } else if ("com.android.providers.downloads.documents" == authority) {
            val id = DocumentsContract.getDocumentId(this)
            if (id.isNotEmpty()) {
                // A numeric id is appended to the public downloads Uri and looked up; a
                // non-numeric id throws NumberFormatException and goes to the catch.
                try {
                    val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            java.lang.Long.valueOf(id)
                    )
                    file = getFileFromUri(applicationContext, contentUri, code = "1_1")
                } catch (e: NumberFormatException) {
                    // An id like "raw:/storage/a.pdf" already holds the path, so "/storage/a.pdf"
                    // is returned after the 4-character prefix.
                    if (id.startsWith("raw:")) {
                        return File(id.substring(4))
                    }
                    Log.d(TAG, "$this parse failed. -> 1_1")
                    return null
                }

            } else {
                Log.d(TAG, "$this parse failed. -> 1_1")
                return null
            }
        } else if ("com.android.providers.media.documents" == authority) {
            val docId = DocumentsContract.getDocumentId(this)
            val split = docId.split(":")
            val type = split[0]
            // A document id like "image:42" queries the image table with "_ID=?" and argument
            // "42"; unknown types return null.
            file = when (type) {
                "video" ->
                    getFileFromUri(applicationContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + "=?", arrayOf(split[1]), "1_2")
                "image" ->
                    getFileFromUri(applicationContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", arrayOf(split[1]), "1_2")
                "audio" ->
                    getFileFromUri(applicationContext, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + "=?", arrayOf(split[1]), "1_2")
                else -> {
                    Log.d(TAG, "$this parse failed. -> 1_2")
                    return null
                }
            }
        } else if ("content" == scheme) {
            file = getFileFromUri(applicationContext, this, code = "1_3")
        } else {
            Log.d(TAG, "$this parse failed. -> 1_4")
            return null
        }
    } else if ("content" == this.scheme) {
        file = getFileFromUri(applicationContext, this, code = "2")
    } else {
        Log.d(TAG, "$this parse failed. -> 3")
        return null
    }

    return file

}

/**
 * Convert the [Uri] to java.io.file.
 * @param context
 * @param uri
 * @param code Only for record where the [Uri] transfer to [File] tag.
 */
private fun getFileFromUri(context: Context, uri: Uri, selection: String? = null,
                           selectionArgs: Array<String>? = null, code: String): File? {
    // Only the DATA column is requested, and the path comes from the first row.
    val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), selection, selectionArgs, null)
    return if (cursor != null) {
        try {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                // getColumnIndex gives -1 when the column is absent, so only a real index builds a
                // File.
                if (columnIndex > -1) {
                    File(cursor.getString(columnIndex))
                } else {
                    Log.d(TAG, "$uri parse failed(columnIndex: $columnIndex is wrong). -> $code")
                    null
                }
            } else {
                Log.d(TAG, "$uri parse failed(moveToFirst return false). -> $code")
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "$uri parse failed. -> $code")
            null
        } finally {
            // Runs on every path, including exceptions, so the cursor is always released.
            cursor.close()
        }
    } else {
        Log.d(TAG, "$uri parse failed(cursor is null). -> $code")
        null
    }
}
