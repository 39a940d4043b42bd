/*
 * Drops empty item lists and passes non-empty ones through unchanged.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyItemsCollector(
    private val collector: FlowCollector<List<LazyListItemInfo>>
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // Skipping empties here means a later first() call, as in FirstItemIndexCollector, never
        // meets an empty list.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
