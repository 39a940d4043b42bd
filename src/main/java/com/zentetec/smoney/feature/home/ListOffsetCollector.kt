/*
 * On each emission, copies the offset of the item from LazyListFirstItem.firstVisibleItem into a
 * float state, but only while that item has index 0.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

class ListOffsetCollector(
    private val listState: LazyListState,
    private val offset: MutableFloatState,
) : FlowCollector<Boolean> {
    /**
     * The Boolean itself is never read; any emission just triggers a fresh read of the list
     * layout.
     */
    override suspend fun emit(value: Boolean) {
        run {
            // With no visible items nothing is written, and offset keeps its last value.
            if (!listState.layoutInfo.visibleItemsInfo.isEmpty()) {
                if (LazyListFirstItem.firstVisibleItem(listState).index == 0) {
                    // coerceAtMost(0f) turns a positive offset such as 12 into 0, while -30 stays
                    // -30.
                    offset.floatValue =
                        LazyListFirstItem
                            .firstVisibleItem(listState)
                            .offset
                            .toFloat()
                            .coerceAtMost(0f)
                }
            }
        }
    }
}
