/*
 * Holds a user profile read from JSON, annotated so Gson and kotlinx.serialization map the same
 * keys onto the same properties.
 */
package com.zentetec.smoney_android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserProfileModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    @SerialName("first_name")
    val firstName: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_name")
    @SerialName("last_name")
    val lastName: String?,
    @SerializedName("picture")
    val picture: String?
)
