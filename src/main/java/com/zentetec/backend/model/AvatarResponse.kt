/*
 * Maps an avatar reply with a status and message, reading the JSON data key into avatarUrl.
 */
package com.zentetec.backend.model

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val avatarUrl: String,
)
