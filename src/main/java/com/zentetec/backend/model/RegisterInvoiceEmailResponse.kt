/*
 * Gson model of an invoice-email registration reply; the JSON key message fills msg.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterInvoiceEmailResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val msg: String,
)
