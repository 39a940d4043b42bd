package com.privovio.backend2.profile.service.api.resetpasswordemail

import com.google.gson.annotations.SerializedName

/**
 * @property email 可重置密碼的信箱
 * @property code 重置驗證碼
 * @property newPassword 新密碼
 */
data class ResetPasswordByEmailRequestBody(
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Email")
    val email: String,
    @SerializedName(value = "NewPassword")
    val newPassword: String,

)
