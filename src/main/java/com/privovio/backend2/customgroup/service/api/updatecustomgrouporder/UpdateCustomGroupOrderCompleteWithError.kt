/*
 * Parses the same IsSuccess reply as UpdateCustomGroupOrderComplete, but as a CMoneyError, so
 * error details can ride along; toRealResponse then hands callers the plain type.
 */
package com.privovio.backend2.customgroup.service.api.updatecustomgrouporder

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class UpdateCustomGroupOrderCompleteWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,
) : CMoneyError(), IWithError<UpdateCustomGroupOrderComplete> {

    /**
     * Copies only isSuccess, so any CMoneyError data stays on this object.
     */
    override fun toRealResponse(): UpdateCustomGroupOrderComplete = UpdateCustomGroupOrderComplete(isSuccess = isSuccess)
}
