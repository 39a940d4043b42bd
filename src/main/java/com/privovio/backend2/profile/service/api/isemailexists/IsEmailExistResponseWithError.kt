/*
 * Holds the answer to an email-existence check, read by Gson from the "result" key and carried on
 * a CMoneyError; toRealResponse passes that flag on without the error part.
 */
package com.privovio.backend2.profile.service.api.isemailexists

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.privovio.backend2.profile.service.api.isphoneexists.IsPhoneExistResponse
import com.google.gson.annotations.SerializedName

/**
 * 判斷email 是否存在 帶錯誤訊息
 *
 * @property result
true：
此信箱已是會員
false：
此信箱可使用
 *
 */
data class IsEmailExistResponseWithError(
    @SerializedName("result")
    val result: Boolean?,
) : CMoneyError(), IWithError<IsPhoneExistResponse> {

    /**
     * Copies result unchanged, so a null result stays null.
     */
    override fun toRealResponse(): IsPhoneExistResponse {
        return IsPhoneExistResponse(result = result)
    }
}
