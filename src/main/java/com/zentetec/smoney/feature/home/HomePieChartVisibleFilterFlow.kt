/*
 * Wraps a flow of visible list item infos so that each collect subscribes upstream through a fresh
 * HomePieChartVisibleFilterCollector, and downstream receives only non-empty lists.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HomePieChartVisibleFilterFlow(
    private val flow: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {

    override suspend fun collect(
        collector: FlowCollector<List<LazyListItemInfo>>,
    ) = flow.collect(HomePieChartVisibleFilterCollector(collector))
}
