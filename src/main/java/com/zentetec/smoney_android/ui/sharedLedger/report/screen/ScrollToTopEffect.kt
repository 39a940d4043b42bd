package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * 맨 위로 스크롤하는 효과를 처리합니다.
 */
suspend fun ScrollToTopEffect(
    lazyListState: LazyListState,
    headerViewOffsetHeightPx: MutableState<Float>
) {
    // 맨 위로 스크롤
    lazyListState.scrollToItem(0)
    // Reset the header offset too, so it matches the list's top position.
    headerViewOffsetHeightPx.value = 0f
}
