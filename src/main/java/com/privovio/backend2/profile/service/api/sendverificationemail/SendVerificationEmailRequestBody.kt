package com.privovio.backend2.profile.service.api.sendverificationemail

import com.google.gson.annotations.SerializedName

/**
 * @property email 要發送驗證信的 email
 */
data class SendVerificationEmailRequestBody(
    @SerializedName(value = "Email")
    val email: String?
)
