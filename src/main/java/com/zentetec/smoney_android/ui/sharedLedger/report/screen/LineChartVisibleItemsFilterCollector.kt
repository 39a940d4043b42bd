/*
 * Filtering stage that LineChartVisibleItemsFilterFlow inserts between its source and the
 * downstream collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only non-empty lists of visible items.
 */
class LineChartVisibleItemsFilterCollector(private val collector: FlowCollector<List<LazyListItemInfo>>) :
    kotlinx.coroutines.flow.FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // An empty list is dropped, so the downstream collector never receives zero items.
        if (value.isNotEmpty()) collector.emit(value)
    }
}
