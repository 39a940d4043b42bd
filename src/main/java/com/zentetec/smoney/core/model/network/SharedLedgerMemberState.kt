/*
 * Models a member-state reply: a status code plus a typed list of member entries.
 */
package com.zentetec.smoney.core.model.network

data class SharedLedgerMemberState(
    val statusCode: Int,
    val data: Data
) {

    data class Data(
        val type: String,
        val info: List<Info>
    ) {
        /**
         * First and last names may be null; the other fields may not.
         */
        data class Info(
            val userId: String,
            val email: String,
            val firstName: String?,
            val lastName: String?,
            val picture: String,
            val timestamp: Long
        )
    }
}
