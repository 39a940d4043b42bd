/*
 * Single entry point for analytics events: each event is printed to logcat when
 * MemberEnvironment.DEBUG is on, then forwarded to at most one registered listener.
 */
package com.privovio.member.application.model.analytics

import android.util.Log
import com.privovio.analytics.user.model.event.UserEvent
import com.privovio.member.application.model.MemberEnvironment

internal object LoggerAdapter {

    /**
     * Holds one listener; registering another replaces it, and removeListener clears it.
     */
    private var listener: LoginEventListener? = null

    fun logEvent(event: UserEvent) {
        debugLog(
            eventName = event.name,
            eventParams = event.parameters.map { stringStringPair ->
                stringStringPair.key to stringStringPair.value
            }
        )
        // Forwarding happens whether or not debug logging is on.
        listener?.onLogEvent(event)
    }

    fun registerListener(listener: LoginEventListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    /**
     * Local debug
     */
    private const val logTag = "LogEvent"
    private fun debugLog(
        eventName: String,
        eventParams: List<Pair<String, String>> = emptyList()
    ) {
        if (!MemberEnvironment.DEBUG) {
            return
        }
        // For example, an event named X with one parameter k=v logs "eventName: X, eventParams:
        // [(k, v)]".
        if (eventParams.isEmpty()) {
            Log.d(logTag, "eventName: $eventName")
        } else {
            Log.d(logTag, "eventName: $eventName, eventParams: $eventParams")
        }
    }
}
