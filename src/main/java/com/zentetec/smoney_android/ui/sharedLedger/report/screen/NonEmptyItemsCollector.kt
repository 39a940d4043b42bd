/*
 * Passes on only non-empty lists of visible-item infos, so downstream code such as
 * FirstItemIndexCollector can read the first element.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyItemsCollector(private val collector: FlowCollector<List<LazyListItemInfo>>) :
    FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // An empty list is dropped, and nothing is emitted for it.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
