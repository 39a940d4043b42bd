/*
 * Implements an OkHttp Authenticator that, after a request is rejected, retries it with an
 * Authorization bearer built from a dotnet token. That token is either the one the handler already
 * stores or one fetched through a block supplied by setFetchDotnetTokenBlock. Until a block is
 * set, the default block yields an empty string.
 */
package com.zentetec.backend.authenticator

import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.backend.internal.createAuthorizationBearer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class DotnetTokenAuthenticator(
    private val handler: DotnetTokenHandler,
    private val maxRetryCount: Int = 3,
) : Authenticator {

    private var fetchDotnetTokenBlock: suspend (String, String) -> String =
        { _, _ -> "" }

    /**
     * Synchronized so concurrent rejections refresh one at a time; runBlocking holds OkHttp's
     * calling thread until a decision is made.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            val barcode = handler.getBarcode()
            val verifyCode = handler.getVerifyCode()
            // Without both a barcode and a verify code no token can be fetched, so returning null
            // tells OkHttp not to retry.
            if (barcode.isNullOrBlank() || verifyCode.isBlank()) {
                return@runBlocking null
            }
            val localDotnetToken = handler.getDotnetToken()
            val oldBearerToken = response.request.header("Authorization").orEmpty()
            val localBearerToken = localDotnetToken.createAuthorizationBearer()
            // Stops retrying once the count exceeds maxRetryCount, which defaults to 3.
            if (response.getResponseCount() > maxRetryCount) {
                return@runBlocking null
            }
            val newDotnetToken = runCatching {
                withContext(Dispatchers.IO) {
                    // Reuse the stored token if it differs from the one that was rejected
                    if (localDotnetToken.isNotBlank() && oldBearerToken != localBearerToken) {
                        localDotnetToken
                    } else {
                        fetchDotnetTokenBlock(barcode, verifyCode)
                    }
                }
            }.getOrElse {
                // Any failure while obtaining the token abandons the retry instead of propagating.
                return@runBlocking null
            }
            // The new token is stored and awaited before the retried request is built, so later
            // requests read the same token.
            handler.setDotnetTokenAndAwait(newDotnetToken)
            val newBearerToken = newDotnetToken.createAuthorizationBearer()
            response.request.newBuilder()
                .header("Authorization", newBearerToken)
                .build()
        }
    }

    fun setFetchDotnetTokenBlock(block: suspend (String, String) -> String): DotnetTokenAuthenticator {
        fetchDotnetTokenBlock = block
        return this
    }


}
