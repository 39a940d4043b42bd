/*
 * Gson-mapped body of a shared-ledger removal reply, carrying only its statusCode.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName

data class SharedLedgerRemoveResponse(
    @SerializedName("statusCode")
    val statusCode: Int
)
