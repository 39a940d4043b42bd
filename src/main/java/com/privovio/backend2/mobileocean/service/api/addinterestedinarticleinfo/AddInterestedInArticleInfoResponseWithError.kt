/*
 * Error-aware form of the article-info reply: Gson fills IsSuccess and the inherited error fields,
 * and toRealResponse reduces it to the plain model with the flag alone.
 */
package com.privovio.backend2.mobileocean.service.api.addinterestedinarticleinfo

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class AddInterestedInArticleInfoResponseWithError(

    /**
     * Description: 是否成功
     *
     * Type: bool
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<AddInterestedInArticleInfoResponse> {
    /**
     * Prints only isSuccess; the inherited error fields are not shown.
     */
    override fun toString(): String {
        return "AddInterestedInArticleInfoResponseWithError(isSuccess=$isSuccess)"
    }

    /**
     * The flag is copied as is, so a null stays null in the plain reply.
     */
    override fun toRealResponse(): AddInterestedInArticleInfoResponse {
        return AddInterestedInArticleInfoResponse(
            isSuccess = isSuccess,
        )
    }
}
