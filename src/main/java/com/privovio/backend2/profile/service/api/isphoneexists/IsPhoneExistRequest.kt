package com.privovio.backend2.profile.service.api.isphoneexists

import com.google.gson.annotations.SerializedName

/**
 * 是否已存在該 Phone request body
 *
 * @property phone 手機
 */
data class IsPhoneExistRequest(
    @SerializedName("Cellphone") val phone: String
)
