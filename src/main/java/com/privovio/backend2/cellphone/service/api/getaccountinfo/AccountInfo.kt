/*
 * Holds the account details Gson reads from a response, matched by the capitalized JSON key names.
 */
package com.privovio.backend2.cellphone.service.api.getaccountinfo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key absent from the JSON, which Gson leaves
 * null.
 */
data class AccountInfo(
    @SerializedName("Account")
    val account: String?,
    @SerializedName("Cellphone")
    val cellphone: String?,
    @SerializedName("ContactEmail")
    val contactEmail: String?,
    @SerializedName("FbMail")
    val fbMail: String?,
    @SerializedName("FbUrl")
    val fbUrl: String?,
    @SerializedName("HasBindingAccount")
    val hasBindingAccount: Boolean?,
    @SerializedName("HasUnverifiedContactEmail")
    val hasUnverifiedContactEmail: Boolean?,
    @SerializedName("RegisterTime")
    val registerTime: Int?
)
