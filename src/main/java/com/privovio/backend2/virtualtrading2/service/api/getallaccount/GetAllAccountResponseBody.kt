/*
 * Gson response shape for the all-account query. The account list is read from "data" and then
 * "allAccountInfo", and either level may come back null.
 */
package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import com.privovio.backend2.virtualtrading2.service.api.data.account.response.AccountInfo
import com.google.gson.annotations.SerializedName

data class GetAllAccountResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("allAccountInfo")
        val allAccountInfo: List<AccountInfo>?
    )
}
