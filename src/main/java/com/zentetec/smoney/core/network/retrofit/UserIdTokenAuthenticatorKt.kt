/*
 * Supplies the Authorization header name, Bearer formatting, a retry-depth count and failure
 * logging used by UserIdTokenAuthenticator.
 */
@file:JvmName("UserIdTokenAuthenticatorKt")

package com.zentetec.smoney.core.network.retrofit

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import okhttp3.Response

const val AUTHORIZATION_HEADER = "Authorization"

internal fun String.asBearerToken() = "Bearer $this"

/**
 * Counts this response and every earlier one linked by priorResponse: a first response gives 1,
 * and after one retry it gives 2.
 */
internal val Response.responseCount: Int
    get() = generateSequence(this, ::priorResponseOf)
        .count()

internal fun priorResponseOf(response: Response): Response? = response.priorResponse

internal fun AnalyticsHelper.logFetchUserIdTokenFailure(throwable: Throwable) =
    logDebugEvent(
        AnalyticsEvent(
            "FetchUserIdToken_failure",
            mapOf("result" to "throwable: $throwable")
        )
    )
