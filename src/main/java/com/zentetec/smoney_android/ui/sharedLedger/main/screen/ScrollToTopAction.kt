/*
 * Scrolls the list back to its first item, then sets the header offset to zero.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

class ScrollToTopAction(
    private val lazyListState: LazyListState,
    private val headerViewOffsetHeightPx: MutableFloatState
) {

    suspend operator fun invoke() {
        // scrollToItem suspends, so the offset is cleared only after the jump finishes.
        lazyListState.scrollToItem(0)

        headerViewOffsetHeightPx.floatValue = 0f
    }
}
