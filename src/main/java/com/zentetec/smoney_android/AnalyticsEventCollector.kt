/*
 * Forwards each collected analytics event to GreenManPlugin, passing the event type and its
 * parameters turned into a key-to-value map.
 */
package com.zentetec.smoney_android

import com.privovio.greenman.application.GreenManPlugin
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

internal object AnalyticsEventCollector : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        logAnalyticsEvent(event = value)
    }

    /**
     * Log analytics event to green man plugin.
     */
    private suspend fun logAnalyticsEvent(event: AnalyticsEvent) {
        GreenManPlugin.log(
            event.type,
            event.params.associate { it.key to it.value }
        )
    }
}
