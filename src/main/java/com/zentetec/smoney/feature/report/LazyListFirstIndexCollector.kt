/*
 * Turns each visible-item list into the index of its first entry. first() throws on an empty list,
 * so empty lists must be dropped before reaching this collector.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

private class LazyListFirstIndexCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        collector.emit(value.first().index)
    }
}
