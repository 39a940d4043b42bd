/*
 * Scrolls a lazy list to its first item, then zeroes a shared header offset; a class holding both
 * states and a suspend function taking them do the same.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class ScrollToTopEffect(
    private val lazyListState: LazyListState,
    private val headerViewOffsetHeightPx: MutableState<Float>
) {

    /**
     * Must run in a coroutine because scrollToItem suspends.
     */
    suspend fun scrollToTop() {
        lazyListState.scrollToItem(0)
        headerViewOffsetHeightPx.value = 0f
    }
}

/**
 * Takes a MutableFloatState, so it writes floatValue instead of value.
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
