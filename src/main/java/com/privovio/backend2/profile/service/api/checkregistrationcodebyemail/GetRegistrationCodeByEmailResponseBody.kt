/*
 * Holds one registration code string, read by Gson from the lowercase-first JSON key
 * "registrationCode".
 */
package com.privovio.backend2.profile.service.api.checkregistrationcodebyemail

import com.google.gson.annotations.SerializedName

data class GetRegistrationCodeByEmailResponseBody(
    @SerializedName(value = "registrationCode")
    val registrationCode: String
)
