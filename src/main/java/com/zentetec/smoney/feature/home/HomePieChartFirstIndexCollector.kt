/*
 * Turns each list of visible lazy-list items into the index of its first entry.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartFirstIndexCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // An empty list makes first() throw NoSuchElementException.
        collector.emit(value.first().index)
    }
}
