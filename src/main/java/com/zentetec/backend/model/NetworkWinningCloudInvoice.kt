/*
 * Holds one winning invoice parsed by Gson; its JSON keys differ from the property names.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkWinningCloudInvoice(

    @SerializedName("prizeValue")
    val prize: Int,

    @SerializedName("receiptNumber")
    val invoiceNumber: String,

)
