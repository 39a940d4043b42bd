package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

/**
 * Suspends until the list is scrolled, so it must be called from a coroutine.
 */
suspend fun ScrollToTopEffect(
    lazyListState: LazyListState,
    headerViewOffsetHeightPx: MutableFloatState
) {
    // scroll back to the first item
    lazyListState.scrollToItem(0)
    // reset the header view offset
    headerViewOffsetHeightPx.floatValue = 0f
}
