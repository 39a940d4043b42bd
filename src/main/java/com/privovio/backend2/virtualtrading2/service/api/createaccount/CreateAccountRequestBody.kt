/*
 * Holds the two fields sent when creating an account; Gson writes them under the PascalCase keys
 * given.
 */
package com.privovio.backend2.virtualtrading2.service.api.createaccount

import com.google.gson.annotations.SerializedName

data class CreateAccountRequestBody(
    @SerializedName(value = "AccountInvestType")
    val accountInvestType: Int,
    @SerializedName(value = "CardSn")
    val cardSn: Long,
)
