/*
 * Filters lifecycle events, passing only ON_RESUME to the downstream collector and dropping every
 * other event.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class LifecycleResumeCollector(
    private val downstream: FlowCollector<Lifecycle.Event>
) : FlowCollector<Lifecycle.Event> {
    override suspend fun emit(value: Lifecycle.Event) {
        if (value == Lifecycle.Event.ON_RESUME) {
            downstream.emit(value)
        }
    }
}
