/*
 * Implements AnalyticsHelper with no effects: both logging methods discard their event, and the
 * event flow completes without emitting.
 */
package com.zentetec.smoney.core.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoOpAnalyticsHelper : AnalyticsHelper {

    private val emptyEvents = emptyFlow<AnalyticsEvent>()

    override val event: Flow<AnalyticsEvent>
        get() = emptyEvents

    override fun logEvent(event: AnalyticsEvent) {
    }

    override fun logDebugEvent(event: AnalyticsEvent) {
    }
}
