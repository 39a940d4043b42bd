package com.privovio.backend2.profile.service.api.checkregistrationcodebyphone

import com.google.gson.annotations.SerializedName

/**
 * the result when check registration code by phone
 *
 * @property registrationCode return a valid registration code
 */
data class GetRegistrationCodeByPhoneResponseBody(
    @SerializedName(value = "registrationCode")
    val registrationCode: String
)
