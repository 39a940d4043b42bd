/*
 * Jumps a lazy list to its top and zeroes the header offset.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

class HomePieChartScrollToTopAction(
    private val lazyListState: LazyListState,
    private val headerViewOffsetHeightPx: MutableFloatState
) {
    suspend fun run() {
        lazyListState.scrollToItem(0)
        // Runs only after scrollToItem returns, so a cancelled scroll skips this reset.
        headerViewOffsetHeightPx.floatValue = 0f
    }
}
