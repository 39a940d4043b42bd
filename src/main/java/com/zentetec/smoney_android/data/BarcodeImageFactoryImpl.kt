/*
 * Renders a text value as a Code 39 barcode bitmap on the injected dispatcher instead of the
 * calling thread. create re-decodes the text, encodes it with ZXing into a bit matrix, then paints
 * set modules black and the rest in the requested background colour into an ARGB bitmap. Blank
 * input gives a successful null result, while encoding errors come back as a failed Result.
 */
package com.zentetec.smoney_android.data

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.zentetec.smoney.core.data.util.BarcodeImageFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class BarcodeImageFactoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BarcodeImageFactory {
    override suspend fun create(
        barcode: String,
        size: Size,
        backgroundColor: Color,
        removeQuietZone: Boolean,
    ): Result<Bitmap?> = withContext(dispatcher) {
        runCatching {
            // A blank barcode can't be encoded; return null to indicate
            // it's not possible to generate the barcode for that value.
            if (barcode.isBlank()) return@runCatching null

            // ASCII text has the same bytes in both charsets, so "AB12" passes through unchanged.
            // Characters outside ASCII may be changed by the round trip.
            val contents = try {
                // Re-decode the ISO-8859-1 bytes of the barcode as UTF-8.
                String(barcode.toByteArray(charset = Charsets.ISO_8859_1), charset = Charsets.UTF_8)
            } catch (exception: Exception) {
                throw IllegalArgumentException(exception)
            }
            val encodeHints = mutableMapOf<EncodeHintType, Any>().apply {
                this[EncodeHintType.CHARACTER_SET] = "UTF-8"
                if (removeQuietZone) {
                    // A zero margin removes the quiet zone that ZXing would otherwise add around
                    // the bars.
                    this[EncodeHintType.MARGIN] = 0
                }
            }

            // If the writer rejects the contents, runCatching turns its exception into a failed
            // Result.
            val bitMatrix = MultiFormatWriter()
                .encode(
                    contents,
                    BarcodeFormat.CODE_39,
                    size.width,
                    size.height,
                    encodeHints,
                )
            val width: Int = bitMatrix.width
            val height: Int = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Pixels are stored row by row, so with a width of 300 the module at x 5, y 2
                // lands at index 605.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix[x, y]) BLACK else backgroundColor.toArgb()
                }
            }

            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                /*
                calls to pixels, getPixel, setPixel or setPixels will throw an IllegalStateException
                if the bitmap has been marked immutable.
                 */
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        }
    }
}
