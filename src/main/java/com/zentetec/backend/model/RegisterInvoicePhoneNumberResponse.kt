/*
 * Phone-number registration reply; @field: places each JSON name on the backing field Gson reads.
 */
package com.zentetec.backend.model

import com.google.gson.annotations.SerializedName

data class RegisterInvoicePhoneNumberResponse(
    @field:SerializedName("statusCode")
    val statusCode: Int,
    @field:SerializedName("msg")
    val msg: String
)
