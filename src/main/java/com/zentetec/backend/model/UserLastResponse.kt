package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the money token sent is the user's latest login (false: signed in elsewhere since).
 */
@Keep
data class UserLastResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("is_last") val isLast: Boolean
)
