/*
 * Feeds each analytics event from the helper's event flow into AnalyticsEventCollector.
 */
package com.zentetec.smoney_android

internal class AnalyticsEventCollectJob(private val application: MyApplication) {
    suspend fun run() {
        application.analyticsHelper.event.collect(AnalyticsEventCollector)
    }
}
