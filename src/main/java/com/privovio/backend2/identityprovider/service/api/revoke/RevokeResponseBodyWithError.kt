/*
 * Gson-mapped revoke response that extends CMoneyError and, through IWithError, turns into the
 * plain RevokeResponseBody.
 */
package com.privovio.backend2.identityprovider.service.api.revoke

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class RevokeResponseBodyWithError(
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("success")
    val success: Boolean?
) : CMoneyError(), IWithError<RevokeResponseBody> {
    /**
     * Copies both fields as they are, so nulls read from the JSON pass straight through.
     */
    override fun toRealResponse(): RevokeResponseBody {
        return RevokeResponseBody(tokenType, success)
    }
}
