package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // Each list must be non-empty; first() throws NoSuchElementException on an empty list.
        collector.emit(value.first().index)
    }
}
