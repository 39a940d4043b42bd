/*
 * Wire-format removal result: Gson reads IsSuccess into this CMoneyError subtype, and
 * toRealResponse reduces it to RemoveAnnouncementResponse.
 */
package com.privovio.backend2.ocean.service.api.removeannouncement

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class RemoveAnnouncementResponseWithError(
    @SerializedName(value = "IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<RemoveAnnouncementResponse> {
    /**
     * Copies only isSuccess, null included; anything inherited from CMoneyError is not carried
     * over.
     */
    override fun toRealResponse(): RemoveAnnouncementResponse {
        return RemoveAnnouncementResponse(
            isSuccess = isSuccess
        )
    }
}
