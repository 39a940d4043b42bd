/*
 * Maps a small JSON reply holding an integer statusCode and a msg string.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrumbsDisableResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("msg")
    val msg: String
)
