/*
 * Immutable holder for an authentication response's fields; avatarUrl is the only nullable one.
 */
package com.zentetec.smoney.core.model.network

data class Auth(
    val statusCode: Int,
    val userId: Int,
    val id: String,
    val refreshId: String,
    val expiredTimeInSec: Long,
    val refreshLimitTimes: Int,
    val avatarUrl: String?,
    val isFirstLogin: Boolean,
)
