/*
 * Keeps a header offset in step with list scrolling by rereading the list state on every emission.
 * The offset changes only while item 0 is the first visible item.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.LazyListFirstItem
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val headerOffset: MutableState<Float>
) : FlowCollector<Boolean> {

    // While the first item is visible, follow its (non-positive) scroll offset.
    private fun updateHeaderOffset(setting: Boolean) {
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val first = LazyListFirstItem.firstVisibleItem(listState)
            if (first.index == 0) {
                // The value is capped at zero, so an offset of 12 stores 0 and -40 stores -40.
                // Once item 0 leaves the screen, the last stored value stays.
                headerOffset.value = first.offset.toFloat().coerceAtMost(0f)
            }
        }
    }

    override suspend fun emit(value: Boolean) {
        updateHeaderOffset(value)
    }
}
