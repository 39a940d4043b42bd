/*
 * Maps each list of visible items to the index of its first entry and forwards that index. It
 * relies on receiving a non-empty list.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetIndexCollector(
    val collector : FlowCollector<Int>
) : FlowCollector<List<LazyListItemInfo>>
{
    override suspend fun emit(value: List<LazyListItemInfo>) {
        collector.emit(value.first().index)
    }
}
