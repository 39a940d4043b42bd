/*
 * Gson request body carrying a list of accounts, each written as a JSON object with Bcid and
 * AccountId keys.
 */
package com.privovio.backend2.profile.service.api.linkpocketaccount

import com.google.gson.annotations.SerializedName

data class LinkPocketAccountRequestBody(
    @SerializedName("Accounts") val accounts: List<Account>
) {
    data class Account(
        @SerializedName("Bcid") val bicd: String,
        @SerializedName("AccountId") val accountId: String
    )
}
