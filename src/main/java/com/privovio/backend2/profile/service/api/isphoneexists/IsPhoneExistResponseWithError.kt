/*
 * Pairs the "result" flag of a phone-existence check with CMoneyError and turns it into a plain
 * IsPhoneExistResponse.
 */
package com.privovio.backend2.profile.service.api.isphoneexists

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class IsPhoneExistResponseWithError(
    @SerializedName("result")
    val result: Boolean?
) : CMoneyError(), IWithError<IsPhoneExistResponse> {
    /**
     * Drops the error part and keeps result as it is, null included.
     */
    override fun toRealResponse(): IsPhoneExistResponse {
        return IsPhoneExistResponse(
            result = result
        )
    }

}
