/*
 * Maps each visible-item list to its first entry's index; first() throws on an empty list, so
 * emitted lists must be non-empty.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        collector.emit(value.first().index)
    }
}
