package com.zentetec.smoney.core.network.retrofit

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.network.UserIdTokenHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Handles re-authenticating an expired user id token.
 * This attempts to re-authenticate the request up to [maxRetryCount] times, and if successful,
 * returns a new request with the refreshed token,
 * otherwise it returns null.
 */
class UserIdTokenAuthenticator(
    manager: UserIdTokenHandler,
    fetchUserIdToken: suspend (userId: String) -> String,
    maxRetryCount: Int = 3,
    analyticsHelper: AnalyticsHelper
): Authenticator {
    private val handler = manager
    private val fetchUserIdToken = fetchUserIdToken
    private val analyticsHelper = analyticsHelper
    private val maxRetryCount = maxRetryCount

    /**
     * Concurrent 401s are handled one at a time, so a later caller finds the token stored by an
     * earlier one and reuses it instead of fetching again.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        // If we don't know the userId exists, pass on the response
        val userId = handler.getUserId()
        // Returning null tells OkHttp to stop retrying and deliver the 401 response.
        if (userId.isBlank()) return@runBlocking null
        // Get the most recent fetched token
        val localUserIdToken = handler.getUserIdToken()
        // Get the bearer token used by the request
        val oldBearerToken = response.request.header(AUTHORIZATION_HEADER) ?: ""
        // Convert local token to bearer token
        val localBearerToken = localUserIdToken.asBearerToken()
        // Finally check if we have retried more than maxRetryCount times before continuing
        if (response.responseCount > maxRetryCount) return@runBlocking null
        // Perform a blocking operation to fetch the new token
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // Both sides include the "Bearer " prefix. A missing header compares as "", so a
                // non-blank local token is tried first.
                return@withContext if (localUserIdToken.isNotBlank() &&
                    oldBearerToken != localBearerToken) {
                    // If the correct userIdToken is different to the one being used
                    // in the request, then use that first before trying to force
                    // the userIdToken to refresh
                    localUserIdToken
                } else {
                    // As the currentToken is outdated or blank, we need to
                    // forcefully fetch the latest valid userIdToken
                    fetchUserIdToken(userId)
                }
            }
        }
        // Handle throwable result on failure and record the event
        val token = result.getOrElse {
            analyticsHelper.logFetchUserIdTokenFailure(it)
            // On failure return a null to pass the response onwards.
            return@runBlocking null
        }
        // Set the new valid userIdToken back to the UserIdTokenHandler,
        // waiting for a fetch success result before continuing
        handler.setUserIdTokenAndAwait(token)
        // Return a new request with the new user id token as a header,
        // without this nothing will have changed
        response.request.newBuilder().header(AUTHORIZATION_HEADER, token.asBearerToken()).build()
    }
}
