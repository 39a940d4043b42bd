/*
 * On each emission, while item 0 is the first visible item, copies its offset into scrollOffset,
 * capped at zero; the emitted value is ignored.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.zentetec.smoney.feature.home.LazyListFirstItem
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val scrollOffset: MutableFloatState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Runs the first-item lookup only when some item is visible.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val firstVisibleItem = LazyListFirstItem.firstVisibleItem(listState)
            if (firstVisibleItem.index == 0) {
                // An offset of -40 stays -40; an offset of 12 becomes 0.
                scrollOffset.floatValue = firstVisibleItem.offset.toFloat().coerceAtMost(0f)
            }
        }
    }
}
