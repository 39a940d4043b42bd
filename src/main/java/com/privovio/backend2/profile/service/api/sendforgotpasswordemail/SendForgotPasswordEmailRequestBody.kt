package com.privovio.backend2.profile.service.api.sendforgotpasswordemail

import com.google.gson.annotations.SerializedName

/**
 * @property email 可重置密碼的信箱
 */
data class SendForgotPasswordEmailRequestBody(
    @SerializedName(value = "Email")
    val email: String?
)
