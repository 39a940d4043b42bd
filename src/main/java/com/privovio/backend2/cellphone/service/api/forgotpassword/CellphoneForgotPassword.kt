/*
 * Gson maps the response's "IsSuccess" field to a nullable success flag.
 */
package com.privovio.backend2.cellphone.service.api.forgotpassword

import com.google.gson.annotations.SerializedName

data class CellphoneForgotPassword(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
