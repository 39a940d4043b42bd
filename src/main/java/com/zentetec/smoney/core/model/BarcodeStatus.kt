/*
 * Holds a barcode status code, message and update-required flag.
 */
package com.zentetec.smoney.core.model

data class BarcodeStatus(
    val code: Int,
    val msg: String,
    val isUpdateRequired: Boolean,
)
