/*
 * Barcode status with two Long timestamps and a barcode that may be null; Keep protects the class
 * from minification.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep

@Keep
data class NetworkBarcodeStatus(
    val barcode: String?,
    val createTime: Long,
    val acceptPrivacyPolicyTime: Long
)
