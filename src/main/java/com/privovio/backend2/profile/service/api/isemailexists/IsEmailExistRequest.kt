package com.privovio.backend2.profile.service.api.isemailexists

import com.google.gson.annotations.SerializedName

/**
 * 是否已存在該 Email request body
 *
 * @property email 信箱
 */
data class IsEmailExistRequest(
    @SerializedName("Email") val email: String
)
