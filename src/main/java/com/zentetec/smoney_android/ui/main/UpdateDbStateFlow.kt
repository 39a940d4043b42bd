/*
 * Wraps an untyped flow so each collector sees only its UiAction.UpdateDBState values, filtered
 * through UpdateDbStateCollector.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateDbStateFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UpdateDbStateCollector(collector))
    }
}
