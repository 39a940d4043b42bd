package com.zentetec.smoney.core.analytics

import kotlinx.coroutines.flow.Flow

/**
 * Koin provides one instance, so all callers log through the same helper.
 */
interface AnalyticsHelper {

    /**
     * Logs an [event] to an analytics backend.
     */
    fun logEvent(event: AnalyticsEvent)

    /**
     * Logs a debug [event] to an analytics backend.
     */
    fun logDebugEvent(event: AnalyticsEvent)

    /**
     * Returns a flow of analytics events.
     */
    val event: Flow<AnalyticsEvent>
}
