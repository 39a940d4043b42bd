/*
 * Wraps a visible-item-list flow so that each collection filters out empty lists through
 * LineChartVisibleItemsFilterCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that lets only the non-empty lists of [flow] through.
 */
class LineChartVisibleItemsFilterFlow(private val flow: Flow<List<LazyListItemInfo>>) :
    Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        // Each collect call wraps its own collector, so no state is shared between collections.
        flow.collect(LineChartVisibleItemsFilterCollector(collector))
    }
}
