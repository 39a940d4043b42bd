package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Suspends until the list is at item 0, then resets the header offset to 0.
 */
suspend fun ScrollToTopEffect(
    lazyListState: LazyListState,
    headerViewOffsetHeightPx: MutableState<Float>
) {
    lazyListState.scrollToItem(index = 0)
    headerViewOffsetHeightPx.value = 0f
}
