/*
 * Gson parses the reply to a shared-ledger accept request into SharedLedgerAcceptResponse.
 * asExternalModel then flattens the nested data into the core SharedLedgerAccept model and turns
 * the server's error text into an enum constant.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName
import com.zentetec.smoney.core.model.network.SharedLedgerAccept
import com.zentetec.smoney.core.model.network.SharedLedgerAcceptErrorType

data class SharedLedgerAcceptResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("inviter") val inviterEmail: String,
        @SerializedName("error") val errorMsg: String
    )
}

/**
 * Builds a map from each SharedLedgerAcceptErrorType's errorMsg to its constant, then looks up
 * data.errorMsg. Text that matches no constant gives a null errorType. The map is rebuilt on every
 * call.
 */
fun SharedLedgerAcceptResponse.asExternalModel(): SharedLedgerAccept =
    SharedLedgerAccept(
        statusCode = this.statusCode,
        inviterEmail = this.data.inviterEmail,
        errorType = SharedLedgerAcceptErrorType.values().associateBy(
            SharedLedgerAcceptErrorType::errorMsg
        )[this.data.errorMsg]
    )
