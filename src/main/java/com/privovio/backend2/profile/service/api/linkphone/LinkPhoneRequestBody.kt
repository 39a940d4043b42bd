/*
 * Gson request body pairing a code with a cellphone under capitalized JSON keys.
 */
package com.privovio.backend2.profile.service.api.linkphone

import com.google.gson.annotations.SerializedName

data class LinkPhoneRequestBody(
    @SerializedName("Code") val code: String,
    @SerializedName("Cellphone") val cellphone: String,
)
