/*
 * Skips empty item-info lists from upstream. Each collect call wraps the given collector in a
 * LazyListNonEmptyFilterCollector, so filtering happens per collection and upstream itself is
 * unchanged.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LazyListNonEmptyFlow(
    private val upstream: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        upstream.collect(LazyListNonEmptyFilterCollector(collector))
    }
}
