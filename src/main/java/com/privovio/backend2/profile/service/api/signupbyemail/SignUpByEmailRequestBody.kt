package com.privovio.backend2.profile.service.api.signupbyemail

import com.google.gson.annotations.SerializedName

/**
 * @property email 註冊會員的信箱
 */
data class SignUpByEmailRequestBody(
    @SerializedName(value = "Email")
    val email: String
)
