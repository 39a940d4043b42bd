/*
 * Error-aware form of the tendency-log reply: Gson reads IsSuccess plus the inherited error
 * fields, and toRealResponse drops the error part to give the plain reply.
 */
package com.privovio.backend2.mobileocean.service.api.addaskstocktendnecylog

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class AddAskStockTendencyLogResponseWithError(

    /**
     * Description: 是否成功
     *
     * Type: bool
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<AddAskStockTendencyLogResponse> {
    override fun toString(): String {
        return "AddAskStockTendencyLogResponseWithError(isSuccess=$isSuccess)"
    }

    /**
     * Only isSuccess is copied because the plain reply has no other field; a null flag passes
     * through unchanged.
     */
    override fun toRealResponse(): AddAskStockTendencyLogResponse {
        return AddAskStockTendencyLogResponse(
            isSuccess = isSuccess,
        )
    }
}
