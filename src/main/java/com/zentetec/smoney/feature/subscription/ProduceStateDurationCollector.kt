/*
 * Copies each Duration a collected flow emits into the produceState scope's value, so the Compose
 * state follows the flow.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

private class ProduceStateDurationCollector(
    private val scope: ProduceStateScope<Duration>,
) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        scope.value = value
    }
}
