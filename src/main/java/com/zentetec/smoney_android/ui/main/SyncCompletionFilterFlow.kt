/*
 * Cold wrapper that narrows a sync event stream to completion events by routing the source through
 * SyncCompletionFilterCollector. Each collect call subscribes to the source again.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SyncCompletionFilterFlow(
    private val flow: Flow<SyncCloudEvent>,
): Flow<SyncCloudEvent> {
    override suspend fun collect(collector: FlowCollector<SyncCloudEvent>) {
        flow.collect(
            SyncCompletionFilterCollector(
                    collector,
                )
        )
    }
}
