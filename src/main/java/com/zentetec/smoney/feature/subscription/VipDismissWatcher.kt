/*
 * Chains a snapshot flow of the VIP state through a filter that passes only true values, then
 * dismisses on each true value it collects.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

// Dismisses once the VIP state turns true, waiting at most 10 seconds.
private class VipDismissWatcher(
    private val isVipState: State<Boolean>,
    private val onDismissRequest: () -> Unit,
) {
    /**
     * As a getter, this builds a new snapshot flow on each access.
     */
    private val isVipFlow get() = VipStateFilterFlow(snapshotFlow { isVipState.value })

    suspend operator fun invoke() {
        isVipFlow
            .timeout(10.seconds)
            .collect(VipDismissCollector(onDismissRequest))
    }
}
