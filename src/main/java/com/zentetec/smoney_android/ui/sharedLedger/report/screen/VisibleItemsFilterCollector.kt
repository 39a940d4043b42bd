/*
 * Passes a visible-items list to the wrapped collector only when it holds at least one entry;
 * empty lists are dropped.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsFilterCollector(
    private val collector: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
