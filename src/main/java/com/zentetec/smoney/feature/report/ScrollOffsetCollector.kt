/*
 * On each upstream boolean, ignoring its value, reads the list's current layout. While the first
 * item is visible, it copies that item's offset into the shared header offset state.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.LazyListFirstItem
import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetCollector(
    val listState: LazyListState,
    val headerOffset: MutableState<Float>,
) : FlowCollector<Boolean> {

    suspend fun updateHeaderOffset(it: Boolean) {
        // With no visible items there is nothing to read, so the last offset stays.
        if (listState.layoutInfo.visibleItemsInfo.isEmpty()) return
        if (LazyListFirstItem.firstVisibleItem(listState).index == 0) {
            // Offsets above zero are capped: -40 stays -40f, while 12 becomes 0f.
            headerOffset.value = LazyListFirstItem.firstVisibleItem(listState).offset.toFloat().coerceAtMost(0f)
        }
    }

    override suspend fun emit(value: Boolean) {
        updateHeaderOffset(value)
    }
}
