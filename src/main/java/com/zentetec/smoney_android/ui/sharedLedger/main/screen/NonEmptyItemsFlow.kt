/*
 * Filters an upstream flow of visible-item lists so only non-empty ones reach the collector.
 * Placing it before FirstItemIndexFlow meets that stage's non-empty requirement.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyItemsFlow(
    private val upstream: Flow<List<LazyListItemInfo>>
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        upstream.collect(NonEmptyItemsCollector(collector))
    }
}
