package com.privovio.domain_user_behavior.usecase.event

import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.data.event.OneLinkInformation
import com.privovio.domain_user_behavior.exception.NotReceiveOneLinkException
import com.privovio.domain_user_behavior.extension.extractQueries
import com.privovio.domain_user_behavior.repository.OneLinkRepository
import com.privovio.domain_user_behavior.usecase.installreferrer.GetInstallReferrerUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * process open one link and create one-link event.
 *
 * For an input [URI], the data flow of [invoke] method:
 * 1. Check input is valid one-link link, if not -> throw [NotReceiveOneLinkException]
 *    or will get [redirectKey] from input URI.
 * 2. Send [OPEN_ONE_LINK_EVENT_NAME] event with [redirectKey] as parameter.
 * 3. Call [OneLinkRepository.getOneLinkInformation] to get one-link information,
 *    the response content contain deeplink --> [OneLinkInformation.Mobile.deepLink]
 * 4. Return the URI of deeplink, or the input URI if there is none.
 *
 * For null [URI], the data flow of [invoke] method:
 * 1. Get referrerUrl by calling [GetInstallReferrerUseCase],
 *    if not find an https cmoney_onelink in queries -> throw [NotReceiveOneLinkException].
 * 2. Check cmoney_onelink is validate or not by [OneLinkRepository.isRedirectKeyAvailable],
 *    if not throw [NotReceiveOneLinkException].
 * 3. Send [OPEN_ONE_LINK_EVENT_NAME] event with [redirectKey] as parameter.
 * 4. [OneLinkRepository.markRedirectKeyNotAvailable] with [redirectKey].
 * 5. Return the URI of cmoney_onelink.
 */
class CreateOpenOneLinkEventUseCase(
    private val createEventUseCase: CreateEventUseCase,
    private val getInstallReferrerUseCase: GetInstallReferrerUseCase,
    private val oneLinkRepository: OneLinkRepository,
    private val referrerUrlValidTimeMillis: Long = TimeUnit.MINUTES.toMillis(15),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    companion object {
        private const val OPEN_ONE_LINK_EVENT_NAME = "open_one_link"
        private const val REDIRECT_KEY_PARAM = "redirect_key"
        private const val UUID_PARAM = "uuid"
        private const val SESSION_ID_PARAM = "sessionId"
        private const val HTTPS_SCHEME = "https"
    }

    /**
     * create [OPEN_ONE_LINK_EVENT_NAME] event
     *
     * @param redirectKey string value of redirectKey
     */
    private suspend fun createOpenOneLinkEvent(
        redirectKey: String,
        uuid: String?,
        sessionId: String?
    ): Result<Event> {
        // The redirect key is always sent. uuid and sessionId are added only when present, so
        // absent values never appear as empty parameters.
        val params = mutableMapOf<String, String>()
        params[REDIRECT_KEY_PARAM] = redirectKey
        uuid?.let { params[UUID_PARAM] = it }
        sessionId?.let { params[SESSION_ID_PARAM] = it }
        return createEventUseCase.invoke(
            OPEN_ONE_LINK_EVENT_NAME,
            params,
            System.currentTimeMillis()
        )
    }

    /**
     * Try to find [OneLinkInformation.DEFAULT_ONE_LINK_REGEX] in the string value of [this].
     *
     * @return the first match, or null if there is none
     *
     */
    private fun URI.findOneLink(): MatchResult? {
        return OneLinkInformation.DEFAULT_ONE_LINK_REGEX.find(toString())
    }

    /**
     * check [this] starts with "https"
     */
    private fun String.isHttps() = startsWith(HTTPS_SCHEME)

    suspend operator fun invoke(uri: URI?): Result<URI> = withContext(dispatcher) {
        runCatching {
            // The referrer is read on both branches, because the URI branch also takes its uuid
            // from the referrer link. A failed referrer lookup becomes null instead of an error.
            val referrerOneLink = getInstallReferrerUseCase.invoke().getOrNull()
                ?.referrerUrl?.extractQueries()
                ?.get("cmoney_onelink")
            if (uri != null) {
                // Capture group 2 of the one-link regex is used as the redirect key. A URI that
                // does not match throws, and runCatching turns that into a failed Result.
                val redirectKey = uri.findOneLink()?.groups?.get(2)?.value
                    ?: throw NotReceiveOneLinkException("Url is not a valid url. $uri")
                val referrerOneLinkUri = referrerOneLink
                    ?.let { URI.create(it) }
                // The event is sent before the information lookup, so it is recorded even when
                // that lookup fails.
                createOpenOneLinkEvent(
                    redirectKey = redirectKey,
                    uuid = referrerOneLinkUri?.query?.extractQueries()?.get("uuid"),
                    sessionId = uri.query?.extractQueries()?.get(SESSION_ID_PARAM),
                )
                // A repository failure is dropped here, and the input URI is returned in place of
                // a deeplink.
                val oneLinkInformation = oneLinkRepository.getOneLinkInformation(
                    redirectKey,
                ).getOrNull()
                oneLinkInformation?.redirectInfo
                    ?.mobile
                    ?.deepLink?.let { URI.create(it) }
                    ?: uri
            } else {
                if (referrerOneLink == null || !referrerOneLink.isHttps()) {
                    throw NotReceiveOneLinkException("Uri is Empty and referrerUrl is Empty or invalid. ReferrerUrl is $referrerOneLink")
                }
                // A malformed referrer string makes URI.create throw, which becomes a failed
                // Result.
                val referrerOneLinkUri = URI.create(referrerOneLink)
                // first try to find onelink regex, if not found, try to get redirect key from query
                val referrerQueries = referrerOneLinkUri.query?.extractQueries() ?: emptyMap()
                // The regex match is tried first. Only a referrer link that does not match falls
                // back to its redirect_key query value.
                val matchResult =
                    referrerOneLinkUri.findOneLink()?.groups?.get(2)?.value
                        ?: referrerQueries[REDIRECT_KEY_PARAM]

                val redirectKey = matchResult
                    ?: throw NotReceiveOneLinkException("ReferrerUrl not cmoney one link or link not contains query key - $REDIRECT_KEY_PARAM. ReferrerUrl is $referrerOneLink")

                // Check, send, then mark, so a referrer link is reported once. A later call with
                // the same key throws. If sending the event throws, the key stays available and
                // can be retried.
                if (oneLinkRepository.isRedirectKeyAvailable(
                        redirectKey = redirectKey
                    )
                ) {
                    createOpenOneLinkEvent(redirectKey = redirectKey,
                        uuid = referrerQueries[UUID_PARAM],
                        sessionId = referrerQueries[SESSION_ID_PARAM]).getOrThrow()
                    oneLinkRepository.markRedirectKeyNotAvailable(
                        redirectKey = redirectKey,
                    )
                    referrerOneLinkUri
                } else {
                    throw NotReceiveOneLinkException("ReferrerUrl has been done. RedirectKey: $redirectKey already send to user.")
                }
            }
        }
    }
}
