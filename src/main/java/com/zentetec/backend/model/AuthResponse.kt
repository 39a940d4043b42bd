/*
 * Maps a login reply read by Gson, renaming snake_case keys such as refresh_id,
 * money_token_expired and remaining_refresh_times to camelCase properties; picture defaults to
 * null in the constructor.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("id") val id: String,
    @SerializedName("refresh_id") val refreshId: String,
    @SerializedName("money_token_expired") val expiredTimeInSec: Long,
    @SerializedName("remaining_refresh_times") val refreshLimitTimes: Int,
    @SerializedName("picture") val avatarUrl: String? = null,
    @SerializedName("is_first_login") val isFirstLogin: Boolean
)
