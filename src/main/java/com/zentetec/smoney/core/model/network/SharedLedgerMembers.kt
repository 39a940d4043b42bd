/*
 * Models a member list reply: a code plus user records whose first and last names may be null.
 */
package com.zentetec.smoney.core.model.network

data class SharedLedgerMembers(
    val code: Int,
    val data: List<UserData>
) {

    data class UserData(
        val userId: String,
        val email: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String
    )
}
