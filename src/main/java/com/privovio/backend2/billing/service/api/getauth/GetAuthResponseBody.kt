/*
 * Gson fills this authorisation reply from PascalCase or camelCase keys, and ISuccess then exposes
 * its code, message and success flag.
 */
package com.privovio.backend2.billing.service.api.getauth

import com.privovio.backend2.base.model.response.error.ISuccess
import com.google.gson.annotations.SerializedName

data class GetAuthResponseBody(
    @SerializedName(value = "AuthType", alternate = ["authType"])
    val authType: Int?,
    @SerializedName(value = "AuthExpTime", alternate = ["authExpTime"])
    val authExpTime: String?,
    @SerializedName(value = "ResponseCode", alternate = ["responseCode"])
    val responseCode: Int?,
    @SerializedName(value = "ResponseMsg", alternate = ["responseMsg"])
    val responseMsg: String?
) : ISuccess {

    /**
     * A null responseCode maps to -1 instead of throwing.
     */
    override fun getErrorCode(): Int = responseCode ?: -1

    override fun getErrorMessage(): String = responseMsg ?: "Default Message"

    /**
     * Success needs responseCode to be exactly 1; a null code compares false.
     */
    override fun isResponseSuccess(): Boolean = responseCode == 1
}
