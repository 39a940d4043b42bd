package com.privovio.backend2.profile.service.api.checkregistrationcodebyphone

import com.google.gson.annotations.SerializedName

/**
 * @property code 輸入的圖形驗證碼
 * @property cellphone 輸入的手機號碼
 */
data class GetRegistrationCodeByPhoneRequestBody(
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Cellphone")
    val cellphone: String
)
