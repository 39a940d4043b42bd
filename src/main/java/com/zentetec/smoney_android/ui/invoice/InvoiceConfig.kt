/*
 * Pairs a period string with a barcode string; equality compares both.
 */
package com.zentetec.smoney_android.ui.invoice

data class InvoiceConfig(
    val period: String,
    val barcode: String,
)
