/*
 * Wraps a lifecycle event flow so collectors receive only ON_RESUME events; the source is
 * collected anew for each collector.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifecycleResumeFlow(
    private val source: Flow<Lifecycle.Event>
) : Flow<Lifecycle.Event> {
    override suspend fun collect(collector: FlowCollector<Lifecycle.Event>) {
        source.collect(LifecycleResumeCollector(collector))
    }
}
