/*
 * Carries the old and new password, which Gson writes and reads under the JSON keys "OldPassword"
 * and "NewPassword".
 */
package com.privovio.backend2.profile.service.api.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestBody(
    @SerializedName(value = "OldPassword")
    val oldPassword: String,
    @SerializedName(value = "NewPassword")
    val newPassword: String,
)
