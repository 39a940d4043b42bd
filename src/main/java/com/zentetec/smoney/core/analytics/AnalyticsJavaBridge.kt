/*
 * Receives JSON analytics events from a WebView's JavaScript and parses them with Gson. It logs
 * each event through AnalyticsHelper, then passes the event name to onReceiveEvent.
 */
package com.zentetec.smoney.core.analytics

import android.webkit.JavascriptInterface
import com.google.gson.Gson

class AnalyticsJavaBridge(
    private val analyticsHelper: AnalyticsHelper,
    private val onReceiveEvent: (String) -> Unit = { noOpEventHandler(it) },
) {

    private val gson = Gson()

    @JavascriptInterface
    fun getEventLog(jsonData: String) {
        // Malformed JSON is caught and the call is quietly ignored. Because Gson does not enforce
        // Kotlin non-null types, JSON without eventName still parses, so the null check below is
        // needed.
        val data = runCatching { gson.fromJson(jsonData, Event::class.java) }
        if (data.isSuccess) {
            val mappedData = data.getOrThrow()

            val eventName: String? = mappedData.eventName
            if (eventName == null) return
            // associate keeps the last value when a key repeats.
            val parameters = mappedData.parameters?.associate { it.key to it.value } ?: emptyMap()

            analyticsHelper.logEvent(AnalyticsEvent(eventName, parameters))
            onReceiveEvent(mappedData.eventName)
        }
    }

    companion object {
        const val trackingName = "tracking"

        @JvmStatic
        fun noOpEventHandler(eventName: String) = Unit
    }
}
