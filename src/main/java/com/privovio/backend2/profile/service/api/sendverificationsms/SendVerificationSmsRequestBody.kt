/*
 * Holds a nullable phone number, which Gson maps to the JSON key Cellphone.
 */
package com.privovio.backend2.profile.service.api.sendverificationsms

import com.google.gson.annotations.SerializedName

data class SendVerificationSmsRequestBody(
    @SerializedName(value = "Cellphone")
    val phone: String?
)
