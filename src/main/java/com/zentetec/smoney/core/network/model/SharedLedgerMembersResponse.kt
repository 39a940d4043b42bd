/*
 * Gson-mapped body of a shared-ledger members reply, holding a status code and a member list;
 * asExternalModel copies it field by field into the core SharedLedgerMembers model.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName
import com.zentetec.smoney.core.model.network.SharedLedgerMembers

data class SharedLedgerMembersResponse(
    @SerializedName("statusCode")
    val code: Int,
    @SerializedName("data")
    val data: List<UserData>
) {
    /**
     * Maps the JSON keys id, first_name, last_name and picture to renamed properties; only the two
     * name fields are nullable.
     */
    data class UserData(
        @SerializedName("id")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("picture")
        val avatar: String,
    )
}

/**
 * Keeps the list's order and size, so an empty data list yields an empty member list.
 */
fun SharedLedgerMembersResponse.asExternalModel(): SharedLedgerMembers = SharedLedgerMembers(
    code = code,
    data = data.map {
        SharedLedgerMembers.UserData(
            userId = it.userId,
            email = it.email,
            firstName = it.firstName,
            lastName = it.lastName,
            avatar = it.avatar,
        )
    }
)
