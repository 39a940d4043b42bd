package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ScrollToTopEffect(
    private val lazyListState: LazyListState,
    private val headerViewOffsetHeightPx: MutableState<Float>
) {

    suspend fun scrollToTop() {
        lazyListState.scrollToItem(0)
        // Runs only after the suspend scroll finishes; resetting the offset to 0 shows the header
        // again.
        headerViewOffsetHeightPx.value = 0f
    }
}
