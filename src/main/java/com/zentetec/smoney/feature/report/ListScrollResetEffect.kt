package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ListScrollResetEffect(
    private val lazyListState: LazyListState,
    private val headerViewOffsetHeightPx: MutableState<Float>
) {

    // Scrolls the list back to the top and clears the header offset.
    suspend fun reset() {
        lazyListState.scrollToItem(0)
        // Runs only after scrollToItem returns; cancellation while scrolling leaves the offset
        // unchanged.
        headerViewOffsetHeightPx.value = 0f
    }
}
