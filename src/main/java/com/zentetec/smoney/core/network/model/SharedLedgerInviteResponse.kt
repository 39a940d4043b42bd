/*
 * Gson parses the reply to a shared-ledger invite request into SharedLedgerInviteResponse.
 * asExternalModel copies the invite code, expiry and URL into the core SharedLedgerInvite model.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName
import com.zentetec.smoney.core.model.network.SharedLedgerInvite

data class SharedLedgerInviteResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("code") val code: String,
        @SerializedName("expired_at") val expiredTimeInSec: Long,
        @SerializedName("url") val url: String,
        @SerializedName("error") val errorMsg: String
    )
}

/**
 * The JSON error field is read but not carried over. Only statusCode, code, expiredTimeInSec and
 * url reach SharedLedgerInvite, so callers see errors only through statusCode.
 */
fun SharedLedgerInviteResponse.asExternalModel(): SharedLedgerInvite =
    SharedLedgerInvite(
        statusCode = this.statusCode,
        data = SharedLedgerInvite.Data(
            code = this.data.code,
            expiredTimeInSec = this.data.expiredTimeInSec,
            url = this.data.url
        )
    )
