/*
 * Forwards lists of visible items only when non-empty, so downstream collectors such as
 * FirstItemIndexCollector can read the first entry.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsNonEmptyCollector(private val collector: FlowCollector<List<LazyListItemInfo>>) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
