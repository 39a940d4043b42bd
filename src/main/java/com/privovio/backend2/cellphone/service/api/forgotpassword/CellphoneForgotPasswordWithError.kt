/*
 * Gson fills this with the forgot-password result plus CMoneyError's error fields; toRealResponse
 * then drops the error part.
 */
package com.privovio.backend2.cellphone.service.api.forgotpassword

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class CellphoneForgotPasswordWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
): CMoneyError(), IWithError<CellphoneForgotPassword> {
    /**
     * Passes isSuccess through unchanged, null included, into a new CellphoneForgotPassword.
     */
    override fun toRealResponse(): CellphoneForgotPassword {
        return CellphoneForgotPassword(isSuccess)
    }
}
