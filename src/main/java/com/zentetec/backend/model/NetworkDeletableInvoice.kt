/*
 * Identifies one invoice for deletion by its number and period; Gson reads the JSON key "number"
 * into invoiceNumber.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkDeletableInvoice(
    @SerializedName("number")
    val invoiceNumber: String,
    @SerializedName("period")
    val period: String
)
