/*
 * A Flow that collects the source through NonEmptyItemsCollector, so collectors get the same lists
 * in source order, minus the empty ones.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyItemsFlow(private val source: Flow<List<LazyListItemInfo>>) :
    Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        // Each collect call starts a fresh collection of the source.
        source.collect(NonEmptyItemsCollector(collector))
    }
}
