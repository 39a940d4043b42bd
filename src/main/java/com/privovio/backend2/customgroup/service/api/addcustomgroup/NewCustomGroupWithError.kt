/*
 * Gson model for an add-group response that extends CMoneyError and turns into the plain
 * NewCustomGroup through toRealResponse.
 */
package com.privovio.backend2.customgroup.service.api.addcustomgroup

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * New Custom Group.
 */
data class NewCustomGroupWithError(

    @SerializedName("DocNo")
    val docNo: Int?,

    @SerializedName("DocName")
    val docName: String?

) : CMoneyError(), IWithError<NewCustomGroup> {
    /**
     * Passes docNo and docName through unchanged, so either stays null if the response lacked it.
     */
    override fun toRealResponse(): NewCustomGroup {
        return NewCustomGroup(
            docNo = docNo,
            docName = docName
        )
    }

}
