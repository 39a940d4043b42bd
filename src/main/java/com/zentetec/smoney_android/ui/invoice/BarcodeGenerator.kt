/*
 * Turns a text into a barcode Bitmap, returning a Result instead of throwing. Empty content,
 * charset problems and writer exceptions all become failures. On success the writer's BitMatrix is
 * copied row by row into an ARGB pixel array and then into a new bitmap.
 */
package com.zentetec.smoney_android.ui.invoice

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.nio.charset.Charset

object BarcodeGenerator {
    private fun encode(
        content: String,
        format: BarcodeFormat,
        desiredWidth: Int,
        desiredHeight: Int
    ): Result<Bitmap> {
        // Empty input is rejected before any encoding work, wrapped as a failure carrying a
        // NullPointerException.
        if (content.isEmpty()) return Result.failure(NullPointerException("content is empty"))

        // Re-decode the content's ISO-8859-1 bytes as UTF-8 before encoding
        val convertedString = try {
            // Characters outside ISO-8859-1 become '?' when turned into bytes, so plain ASCII such
            // as "AB12" passes through unchanged.
            String(content.toByteArray(Charset.forName("ISO-8859-1")), Charset.forName("UTF-8"))
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Set the encoding to UTF-8 before encoding
        val hints = hashMapOf<EncodeHintType, Any>(
            EncodeHintType.CHARACTER_SET to "UTF-8"
        )

        // Exceptions from the writer are returned as a failure.
        val bitmatrix: BitMatrix = try {
            MultiFormatWriter().encode(
                convertedString,
                format,
                desiredWidth,
                desiredHeight,
                hints
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // The bitmap takes the matrix's size, not the requested width and height.
        val w = bitmatrix.width
        val h = bitmatrix.height
        val data = IntArray(w * h)

        for (y in 0 until h) {
            // Pixels are stored row by row, so with w = 100 the module at x = 3, y = 2 lands at
            // index 203.
            val offset = y * w
            for (x in 0 until w) {
                // -0x1000000 is opaque black (0xFF000000) for set modules; -1 is opaque white
                // (0xFFFFFFFF).
                data[offset + x] = if (bitmatrix.get(x, y))
                    -0x1000000
                else
                    -1
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(data, 0, w, 0, 0, w, h)
        return Result.success(bitmap)
    }

    /**
     * Since format has a default but width and height do not, callers keeping CODE_39 must pass
     * width and height by name.
     */
    fun getBarcode(
        barcode: String,
        format: BarcodeFormat = BarcodeFormat.CODE_39,
        width: Int,
        height: Int,
    ): Result<Bitmap> {
        return encode(barcode, format, width, height)
    }
}
