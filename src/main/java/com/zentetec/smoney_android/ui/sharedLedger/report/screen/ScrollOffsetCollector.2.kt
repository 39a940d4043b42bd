package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollOffsetCollector(lazyListState: LazyListState, offsetState: MutableState<Float>) : FlowCollector<Boolean> {
    /**
     * Updates the offset only while item 0 is the first visible item. After it scrolls away, the
     * last value stays.
     */
    suspend fun updateScrollOffset(hideBottomBar: Boolean) {
        // An empty list has no first item, so nothing is updated.
        if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            if (lazyListState.firstVisibleItem().index == 0) {
                // The offset is capped at 0. For example, -40 stays -40 and 12 becomes 0.
                offsetState.value = lazyListState
                    .firstVisibleItem()
                    .offset
                    .toFloat()
                    .coerceAtMost(0f)
            }
        }
    }

    override suspend fun emit(value: Boolean) {
        updateScrollOffset(value)
    }

    private val lazyListState: LazyListState = lazyListState
    private val offsetState: MutableState<Float> = offsetState
}
