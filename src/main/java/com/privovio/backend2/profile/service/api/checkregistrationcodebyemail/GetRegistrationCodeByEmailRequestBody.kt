/*
 * Holds a code and an email address, which Gson writes and reads under the capitalized JSON keys
 * "Code" and "Email".
 */
package com.privovio.backend2.profile.service.api.checkregistrationcodebyemail

import com.google.gson.annotations.SerializedName

data class GetRegistrationCodeByEmailRequestBody(
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Email")
    val email: String
)
