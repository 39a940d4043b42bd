/*
 * Maps a JSON reply with snake_case keys to a status code, access token and optional user id.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrumbsPickingResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("user_id")
    val userId: Int? = null
)
