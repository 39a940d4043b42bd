/*
 * Maps each list of visible-item infos to the index of its first entry and hands that Int on.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // The list must not be empty, because first() throws NoSuchElementException on an empty
        // list; NonEmptyItemsFlow drops empty lists.
        val firstItem = value.first()
        collector.emit(firstItem.index)
    }
}
