/*
 * Filters a flow of visible list item infos: each non-empty list goes to the wrapped collector
 * unchanged, and each empty list is dropped.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

internal class HomePieChartVisibleFilterCollector(
    private val collector: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(value: List<LazyListItemInfo>) =
        onValue(value)

    private suspend fun onValue(
        canPop: List<LazyListItemInfo>,
    ) {
        // Example: the emissions [] then [a, b] reach the collector only as [a, b].
        if (canPop.isNotEmpty()) {
            collector.emit(canPop)
        }
    }
}
