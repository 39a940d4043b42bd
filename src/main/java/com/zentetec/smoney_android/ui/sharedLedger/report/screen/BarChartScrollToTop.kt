package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scrolls to top and resets header state.
 *
 * Scrolls the list to position 0 and then resets the header offset to 0f.
 *
 * @param lazyListState Compose [LazyListState] for controlling scroll position
 *   in the LazyColumn.
 * @param headerViewOffsetHeightPx Mutable state holding the header offset.
 */
suspend fun BarChartScrollToTop(lazyListState: LazyListState, headerViewOffsetHeightPx: MutableState<Float>) {
    lazyListState.scrollToItem(0)
    // Runs only after scrollToItem returns, so cancellation during the scroll leaves the offset
    // unchanged.
    headerViewOffsetHeightPx.value = 0f
}
