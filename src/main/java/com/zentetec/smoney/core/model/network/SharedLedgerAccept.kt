/*
 * Pairs a status code with the inviter's email and an error type that may be null.
 */
package com.zentetec.smoney.core.model.network

data class SharedLedgerAccept(
    val statusCode: Int,
    val inviterEmail: String,
    val errorType: SharedLedgerAcceptErrorType?,
)
