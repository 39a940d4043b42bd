package com.zentetec.smoney_android.ui.invoice.scan

import com.google.mlkit.vision.barcode.common.Barcode
import java.nio.charset.Charset

object BarcodeDecoder {
    private fun decodeInvoiceOrNull(barcode: Barcode): String? {
        val rawBytes = barcode.rawBytes
        // Without a text value, the raw bytes are decoded as Big5
        val rawValue = barcode.rawValue ?: run {
            if (rawBytes == null) return null
            // If the platform has no Big5 charset, this barcode is skipped instead of throwing.
            val charset = runCatching { Charset.forName("Big5") }.getOrNull() ?: return null
            String(rawBytes, charset)
        }

        // Values starting with "*" are not taken as an invoice
        return when {
            rawValue.startsWith("*") -> null
            else -> rawValue
        }
    }

    /**
     * Barcodes are tried in list order and the first usable value wins; an empty list or no usable
     * value gives null.
     */
    fun firstDecodedInvoiceOrNull(barcodes: List<Barcode>): String? {
        return barcodes.firstNotNullOfOrNull(::decodeInvoiceOrNull)
    }
}
