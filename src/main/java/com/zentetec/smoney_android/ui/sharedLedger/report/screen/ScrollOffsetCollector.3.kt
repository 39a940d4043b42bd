package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import com.zentetec.smoney.feature.home.LazyListFirstItem

/**
 * 스크롤 오프셋 수집기
 * - 스크롤 오프셋 업데이트
 * @param listState LazyListState
 * @param offset MutableState<Float>
 */
internal class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val offset: MutableState<Float>,
) : FlowCollector<Boolean> {
    private suspend fun updateOffset(value: Boolean) {
        // While nothing is visible, offset keeps its last value.
        if (listState.layoutInfo.visibleItemsInfo.isEmpty()) return
        // Clamped to at most 0: a first item 12px below the top yields 0, one scrolled 24px up
        // yields -24.
        offset.value =
            (LazyListFirstItem.firstVisibleItem(listState) as LazyListItemInfo)
                .offset
                .toFloat()
                .coerceAtMost(0f)
    }

    /**
     * The emitted value is ignored; every emission re-reads the list state.
     */
    override suspend fun emit(value: Boolean) {
        updateOffset(value)
    }
}
