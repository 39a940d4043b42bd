/*
 * Passes on only OnCompletion sync events and drops every other kind, so downstream work runs once
 * per completion event.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SyncCompletionFilterCollector(
    private val collector: FlowCollector<SyncCloudEvent>,
) : FlowCollector<SyncCloudEvent> {
    override suspend fun emit(value: SyncCloudEvent) {
        if (value is SyncCloudEvent.OnCompletion) {
            collector.emit(value)
        }
    }
}
