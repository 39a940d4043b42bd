/*
 * Holds an app authorisation reply that Gson parses from PascalCase or camelCase keys, and reports
 * the outcome through ISuccess.
 */
package com.privovio.backend2.billing.service.api.getappauth

import com.privovio.backend2.base.model.response.error.ISuccess
import com.google.gson.annotations.SerializedName

data class GetAppAuthResponseBody(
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
     * A missing code becomes -1, so callers still get an Int.
     */
    override fun getErrorCode(): Int = responseCode ?: -1

    override fun getErrorMessage(): String =
        responseMsg ?: "Default Message"

    /**
     * Only code 1 counts as success; a null or any other code fails.
     */
    override fun isResponseSuccess(): Boolean = responseCode == 1
}
