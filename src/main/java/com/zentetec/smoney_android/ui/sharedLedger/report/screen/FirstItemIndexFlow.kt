/*
 * A Flow that re-emits each source list as the index of its first item, with
 * FirstItemIndexCollector doing the per-value work.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexFlow(private val source: Flow<List<LazyListItemInfo>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The flow is cold: the source is collected again on every collect call.
        source.collect(FirstItemIndexCollector(collector))
    }
}
