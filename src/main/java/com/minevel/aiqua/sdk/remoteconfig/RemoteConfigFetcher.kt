/*
 * Downloads the app's remote configuration from baseUrl/appId.json and delivers it through
 * callbacks, retrying failed or unusable responses with exponential backoff. fetch checks the URL,
 * replaces the shared Timer so that retries still pending from an earlier fetch are cancelled, and
 * starts attempt 0. requestConfig validates each response and hands any failure to retryOrFail,
 * which either schedules the next requestConfig on the Timer or reports the error. Retried
 * requests start from the Timer's background thread.
 */
package com.minevel.aiqua.sdk.remoteconfig

import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.rest.RestClient
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

class RemoteConfigFetcher(
    baseUrl: String,
    appId: String,
    private val restClient: RestClient,
    private val backoffBase: Double = 3.0
) {
    private val configUrl = "$baseUrl/$appId.json"
    private val maxAttempts = 3
    private var timer: Timer = Timer()

    fun fetch(
        response: (RemoteConfig) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        // Constructing a URL only checks the string's form; a malformed URL is reported at once,
        // with no retries.
        try {
            URL(configUrl)
        } catch (e: MalformedURLException) {
            errorCallback(FetchError.InvalidUrlError)
            return
        }
        // A cancelled Timer cannot schedule tasks again, so a fresh one is created after
        // cancelling.
        timer.cancel()
        timer = Timer()
        requestConfig(response, errorCallback, attempt = 0)
    }

    private fun requestConfig(
        response: (RemoteConfig) -> Unit,
        errorCallback: (Throwable) -> Unit,
        attempt: Int
    ) {
        restClient.request(configUrl, null,
            onLoad = { json, _ ->
                if (json == null) {
                    Loggers.d("No data for remote config")
                    retryOrFail(response, errorCallback, attempt, FetchError.NoDataError)
                    return@request
                }
                val config = try {
                    RemoteConfig.parse(json.toString())
                } catch (e: Exception) {
                    Loggers.d(e, "Failed to decode remote config")
                    retryOrFail(response, errorCallback, attempt, FetchError.DecodeError)
                    return@request
                }
                // endpoints should not be null
                val endpoints = config.endpoints
                if (endpoints == null) {
                    Loggers.d("Failed to decode endpoints")
                    retryOrFail(response, errorCallback, attempt, FetchError.NoEndpointsError)
                    return@request
                }
                if (endpoints.dback.isNullOrBlank()) {
                    Loggers.d("Failed to decode dback")
                    retryOrFail(response, errorCallback, attempt, FetchError.BlankDbackError)
                    return@request
                }
                response(config)
            }, onError = { error ->
                Loggers.d(error, "Failed to request remote config")
                retryOrFail(response, errorCallback, attempt, error)
            })
    }

    // Retries with exponential backoff until maxAttempts is reached, then reports the last error
    private fun retryOrFail(
        response: (RemoteConfig) -> Unit,
        errorCallback: (Throwable) -> Unit,
        attempt: Int,
        fetchingError: Throwable
    ) {
        if (attempt < maxAttempts) {
            val task = object : TimerTask() {
                override fun run() {
                    requestConfig(response, errorCallback, attempt + 1)
                }
            }
            // With the default base 3.0, the waits are 3000, 9000 and 27000 ms after attempts 0, 1
            // and 2; attempt 3 then fails, so at most four requests are made.
            timer.schedule(task, (backoffBase.pow((attempt + 1).toDouble()) * 1000).toLong())
        } else {
            errorCallback(fetchingError)
        }
    }

    sealed class FetchError : Exception() {
        object InvalidUrlError : FetchError()
        object BlankDbackError : FetchError()
        object NoDataError : FetchError()
        object NoEndpointsError : FetchError()
        object DecodeError : FetchError()
    }
}
