package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexFlow(
    private val source: Flow<List<LazyListItemInfo>>,
) : Flow<Int> {
    /**
     * Emits exactly one index per source list, in order, without dropping or deduplicating.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FirstItemIndexCollector(collector))
    }
}
