/*
 * Holds a purchase-check reply parsed by Gson. The product_id and is_lifetime JSON keys map to
 * camelCase properties, and the other keys match the property names.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming these properties, which Gson matches to JSON keys by
 * reflection.
 */
@Keep
data class NetworkAppBuyCheckResponse(
    val statusCode: Int,
    @SerializedName("product_id")
    val productId : String,
    val startTimeMillis : Long,
    val startTime : String,
    val expiryTimeMillis : Long,
    val expiryTime : String,
    val message : String,
    val data : String,
    @SerializedName("is_lifetime")
    val isLifetime : Boolean,
    val status : Int
)
