package com.privovio.backend2.profile.service.api.resetpassword

import com.google.gson.annotations.SerializedName

/**
 * @property cellphone 手機號碼
 * @property code 手機驗證碼
 * @property newPassword 新密碼
 */
data class ResetPasswordBySmsRequestBody(
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Cellphone")
    val cellphone: String,
    @SerializedName(value = "NewPassword")
    val newPassword: String,
)
