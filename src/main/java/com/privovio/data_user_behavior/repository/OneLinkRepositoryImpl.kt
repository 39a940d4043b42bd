/*
 * Keeps the device's one-link state in two preference stores and builds share links and redirect
 * lookups from it. Reads and writes of the first-open flag and the redirect key run on the IO
 * dispatcher, while the remote lookup runs on the compute dispatcher under a two-second limit.
 * Share links take the app id from the user-behavior preferences, and the other state lives in the
 * one-link preferences. Only one redirect key is stored as unavailable, so marking another key
 * clears the earlier mark.
 */
package com.privovio.data_user_behavior.repository

import com.privovio.backend2.onelink.service.OneLinkWeb
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_user_behavior.datasource.OneLinkSharedPreferences
import com.privovio.data_user_behavior.datasource.UserBehaviorSharedPreference
import com.privovio.domain_user_behavior.data.event.OneLinkInformation
import com.privovio.domain_user_behavior.repository.OneLinkRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Suppress("RedundantSuspendModifier")
internal class OneLinkRepositoryImpl(
    private val userBehaviorSharedPreference: UserBehaviorSharedPreference,
    private val oneLinkSharedPreference: OneLinkSharedPreferences,
    private val oneLinkWeb: OneLinkWeb,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : OneLinkRepository {

    /**
     * Writes on the caller's thread, unlike the other preference writes, which switch to the IO
     * dispatcher.
     */
    override suspend fun updateUuid(uuid: String) {
        oneLinkSharedPreference.uuid = uuid
    }

    override suspend fun alreadyLogFirstOpen() {
        withContext(dispatcherProvider.io()) {
            oneLinkSharedPreference.hasLogFirstOpen = true
        }
    }

    override suspend fun hasLogFirstOpen(): Boolean = withContext(dispatcherProvider.io()) {
        oneLinkSharedPreference.hasLogFirstOpen
    }

    override suspend fun createShareOneLink(
        redirectKey: String,
        shareQueryKey: String,
        shareId: String
    ): Result<String> {
        return runCatching {
            val appId = userBehaviorSharedPreference.appId
            // Values are inserted as given: app id a1, key k, query key s and share id 9 give
            // /r/a1/k?s=9. If reading the app id throws, the Result is a failure.
            return@runCatching "https://www.share.example/r/$appId/$redirectKey" +
                    "?$shareQueryKey=$shareId"
        }
    }

    override suspend fun markRedirectKeyNotAvailable(redirectKey: String) {
        withContext(dispatcherProvider.io()) {
            oneLinkSharedPreference.notAvailableRedirectKey = redirectKey
        }
    }

    override suspend fun isRedirectKeyAvailable(redirectKey: String): Boolean {
        return withContext(dispatcherProvider.io()) {
            val notAvailableRedirectKey = oneLinkSharedPreference.notAvailableRedirectKey
            // Returns true for every key except the one marked last.
            notAvailableRedirectKey != redirectKey
        }
    }

    override suspend fun getOneLinkInformation(redirectKey: String): Result<OneLinkInformation> =
        withContext(dispatcherProvider.compute()) {
            runCatching {
                // If the call passes the timeout, it throws, and runCatching turns that into a
                // failed Result. A failed web result instead becomes null and gives a success with
                // a null redirectInfo.
                val info = withTimeout(TIMEOUT_MILLIS) {
                    oneLinkWeb.getChannelRedirectLinkRedirectInfo(redirectKey)
                        .getOrNull()?.redirectInfo
                }
                // If the info, its mobile section or its deep link is missing, redirectInfo stays
                // null.
                val deepLink = info?.mobileInformation?.deepLink

                val redirectInfo =
                    deepLink?.let { OneLinkInformation.Mobile(deepLink) }
                        ?.let { OneLinkInformation.RedirectInfo(it) }
                return@runCatching OneLinkInformation(redirectInfo = redirectInfo)
            }
        }

    companion object {
        const val TIMEOUT_MILLIS = 2000L
    }
}
