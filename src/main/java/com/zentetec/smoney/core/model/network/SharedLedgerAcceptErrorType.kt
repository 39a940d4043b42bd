package com.zentetec.smoney.core.model.network

/**
 * Why an invitation to a shared ledger was refused; [errorMsg] is the error text the server sends.
 */
enum class SharedLedgerAcceptErrorType(val errorMsg: String) {
    NotLogin("not_login"),
    AlreadyShared("already_shared"),
    UserMemberMax("user_member_max"),
    InviterMemberMax("inviter_member_max"),
    UnavailableCode("unavailable_code");
}
