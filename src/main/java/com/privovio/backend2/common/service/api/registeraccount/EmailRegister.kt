package com.privovio.backend2.common.service.api.registeraccount

import com.privovio.backend2.base.model.response.error.ISuccess
import com.google.gson.annotations.SerializedName

/**
 * 內部註冊會員
 * 回應結果
 * @param responseCode 結果code, uses [errorCode] interface
 * @param responseMsg 結果回傳訊息, uses [errorMessage] interface
 *
 */
data class EmailRegister(
    @SerializedName("ResponseCode")
    val responseCode: Int?,
    @SerializedName("ResponseMsg")
    val responseMsg: String?
) : ISuccess {
    /**
     * A missing ResponseCode is reported as -1.
     */
    override val errorCode: Int
        get() = responseCode ?: -1
    override val errorMessage: String
        get() = responseMsg ?: "Default Message"

    override fun isResponseSuccess(): Boolean {
        // Only a code of exactly 1 counts as success, so a missing code fails too.
        return responseCode == 1
    }
}
