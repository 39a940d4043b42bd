/*
 * Gson fills IsSuccess here and the error fields through the inherited base; toRealResponse then
 * folds isSuccess and message into the plain reply model.
 */
package com.privovio.backend2.mobileocean.service.api.activefollow

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class ActiveFollowResponseWithError(

    /**
     * Description: 是否成功
     *
     * Type: boolean
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<ActiveFollowResponse> {
    /**
     * Prints only isSuccess; the inherited error fields, message included, are left out.
     */
    override fun toString(): String {
        return "ActiveFollowResponseWithError(isSuccess=$isSuccess)"
    }

    /**
     * message is not declared in this class; it is read from the inherited base type.
     */
    override fun toRealResponse(): ActiveFollowResponse {
        return ActiveFollowResponse(isSuccess, message)
    }
}
