/*
 * Turns each list of visible list items into the index of its first item.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FirstItemIndexCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // Throws on an empty list.
        collector.emit(value.first().index)
    }
}
