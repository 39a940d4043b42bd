package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a list of visible items to the index of its first item.
 */
class FirstItemIndexCollector(private val collector: FlowCollector<Int>) :
    kotlinx.coroutines.flow.FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // An empty list throws NoSuchElementException, since nothing in this class filters it out.
        collector.emit(value.first().index)
    }
}
