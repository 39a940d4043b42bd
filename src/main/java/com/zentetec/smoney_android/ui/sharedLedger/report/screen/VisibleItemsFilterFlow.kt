/*
 * Wraps a flow of visible lazy-list item lists so each collection goes through
 * VisibleItemsFilterCollector and the caller never receives an empty list.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsFilterFlow(
    private val source: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        source.collect(
            VisibleItemsFilterCollector(collector),
        )
    }
}
