/*
 * Pairs a status code with an invite code, its expiry time in seconds and a URL.
 */
package com.zentetec.smoney.core.model.network

data class SharedLedgerInvite(
    val statusCode: Int,
    val data: Data
) {
    data class Data(
        val code: String,
        val expiredTimeInSec: Long,
        val url: String,
    )
}
