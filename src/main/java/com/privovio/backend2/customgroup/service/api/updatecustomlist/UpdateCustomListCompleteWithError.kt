/*
 * Reads a custom list update reply as a CMoneyError that also carries IsSuccess, and through
 * IWithError converts it to UpdateCustomListComplete.
 */
package com.privovio.backend2.customgroup.service.api.updatecustomlist

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class UpdateCustomListCompleteWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<UpdateCustomListComplete> {

    /**
     * Inherited CMoneyError data is not passed into the returned result.
     */
    override fun toRealResponse(): UpdateCustomListComplete = UpdateCustomListComplete(isSuccess = isSuccess)
}
