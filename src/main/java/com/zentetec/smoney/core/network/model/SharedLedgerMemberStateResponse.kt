/*
 * Gson parses a shared-ledger member-state reply, which holds a type string and a list of member
 * entries, into SharedLedgerMemberStateResponse. asExternalModel copies that structure field by
 * field into SharedLedgerMemberState, mapping each entry to its core counterpart.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName
import com.zentetec.smoney.core.model.network.SharedLedgerMemberState

data class SharedLedgerMemberStateResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("data") val data: Data
) {
    /**
     * The member list comes from the JSON key "success", not "info". The Kotlin name can change,
     * but the annotation must keep matching the server field.
     */
    data class Data(
        @SerializedName("type") val type: String,
        @SerializedName("success") val info: List<Data.Info>
    ) {
        /**
         * First and last name are the only nullable fields here. They stay nullable through the
         * mapping below.
         */
        data class Info(
            @SerializedName("user_id") val userId: String,
            @SerializedName("email") val email: String,
            @SerializedName("first_name") val firstName: String?,
            @SerializedName("last_name") val lastName: String?,
            @SerializedName("picture") val picture: String,
            @SerializedName("time") val timestamp: Long
        )
    }
}

fun SharedLedgerMemberStateResponse.asExternalModel(): SharedLedgerMemberState =
    SharedLedgerMemberState(
        statusCode = this.statusCode,
        data = SharedLedgerMemberState.Data(
            type = this.data.type,
            info = this.data.info.map {
                // Entries map one to one in their original order, so an empty list yields an empty
                // list.
                SharedLedgerMemberState.Data.Info(
                    userId = it.userId,
                    email = it.email,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    picture = it.picture,
                    timestamp = it.timestamp
                )
            }
        )
    )
