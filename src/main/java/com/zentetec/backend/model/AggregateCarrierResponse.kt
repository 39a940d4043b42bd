/*
 * Describes a Gson-parsed reply with a status code, message, card fields and an optional carrier
 * list; @Keep and the @SerializedName keys keep each field matched to its JSON key under code
 * shrinking.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AggregateCarrierResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("cardNo") val cardNo: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("v") val v: String,
    @SerializedName("hashSerial") val hashSerial: String,
    @SerializedName("carriers") val carriers: List<Carrier>?
) {
    /**
     * One element of carriers, a nullable list, so a reply without that key still parses.
     */
    @Keep
    data class Carrier(
        @SerializedName("carrierId2") val carrierId2: String,
        @SerializedName("carrierName") val carrierName: String,
        @SerializedName("carrierType") val carrierType: String
    )
}
