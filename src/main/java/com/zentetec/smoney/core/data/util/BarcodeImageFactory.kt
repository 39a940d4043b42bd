/*
 * Contract for drawing a barcode string into a sized bitmap. The Result may hold a failure or a
 * null bitmap.
 */
package com.zentetec.smoney.core.data.util

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.graphics.Color

interface BarcodeImageFactory {

    suspend fun create(
        barcode: String,
        size: Size,
        backgroundColor: Color = Color.Transparent,
        removeQuietZone: Boolean = false
    ): Result<Bitmap?>
}
