/*
 * Gson maps the account field to the JSON key "Email" and newPassword to "Password", so the Kotlin
 * names differ from the wire names.
 */
package com.privovio.backend2.profile.service.api.convertguestbyemail

import com.google.gson.annotations.SerializedName

data class ConvertGuestByEmailRequestBody(
    @SerializedName(value = "Email")
    val account: String,
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Password")
    val newPassword: String
)
