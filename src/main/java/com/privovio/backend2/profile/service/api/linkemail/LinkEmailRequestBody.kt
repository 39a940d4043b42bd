/*
 * Gson request body carrying a code and email under capitalized JSON keys.
 */
package com.privovio.backend2.profile.service.api.linkemail

import com.google.gson.annotations.SerializedName

data class LinkEmailRequestBody(
    @SerializedName("Code") val code: String,
    @SerializedName("Email") val email: String
)
