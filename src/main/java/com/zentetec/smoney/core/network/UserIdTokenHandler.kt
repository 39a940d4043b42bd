/*
 * Suspending access to the user id and token, plus storing a new token.
 */
package com.zentetec.smoney.core.network

interface UserIdTokenHandler {
    suspend fun getUserId(): String

    suspend fun getUserIdToken(): String

    suspend fun setUserIdTokenAndAwait(token: String)
}
