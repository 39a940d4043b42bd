/*
 * Copies the first visible list item's scroll offset into a float state each time the Boolean flow
 * emits; the emitted value itself is not read.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.flow.FlowCollector

private class HomeItemListScrollCollector(
    private val listState: LazyListState,
    private val offsetState: MutableFloatState,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) =
        updateScrollOffset(value)

    private fun updateScrollOffset(
        canPop: Boolean,
    ) {
        // With no visible items, the state keeps its previous value.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val item = listState.firstVisibleItem()
            // Offsets are capped at zero: -40 stays -40f, while 12 becomes 0f.
            offsetState.floatValue =
                item.offset.toFloat().coerceAtMost(0f)
        }
    }
}
