/*
 * Forwards item-info lists to the wrapped collector only when they hold at least one entry, so a
 * downstream first() call gets a non-empty list.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LazyListNonEmptyFilterCollector(
    private val collector: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
