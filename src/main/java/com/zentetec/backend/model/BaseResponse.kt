/*
 * Holds only the integer read from the JSON key "statusCode".
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse(
    @SerializedName("statusCode") val statusCode: Int
)
