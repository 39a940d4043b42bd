/*
 * Copies each Boolean a collected flow emits into the produceState scope's value, so Compose state
 * tracks it.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

private class ProduceStateVipCollector(
    private val scope: ProduceStateScope<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        scope.value = value
    }
}
