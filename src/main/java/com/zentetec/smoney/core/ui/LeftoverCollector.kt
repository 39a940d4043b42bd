/*
 * Copies each Duration that a flow emits into a Compose MutableState, so anything reading that
 * state recomposes with the latest value.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

class LeftoverCollector(
    private val leftover: MutableState<Duration>
) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        storeLeftover(value)
    }

    private fun storeLeftover(duration: Duration) {
        leftover.value = duration
    }
}
