/*
 * Uses each Boolean emission only as a trigger to copy the list's scroll position into
 * scrollOffset; the emitted value itself is ignored.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.zentetec.smoney.feature.home.LazyListFirstItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 滚动偏移量跟踪收集器。
 *
 * 跟踪 [androidx.compose.foundation.lazy.LazyListState] 的滚动偏移量。更新逻辑为：
 * - 如果列表没有可见项，偏移量不更新
 * - 如果第一个可见项不是索引 0，偏移量不更新
 * - 否则将偏移量设置为第一个可见项的 offset，但上限为 0（不超过顶部）
 *
 * @property listState LazyList 滚动状态
 * @property scrollOffset 当前滚动偏移量（可观察）
 */
internal class ScrollOffsetCollector(
    val listState: LazyListState,
    val scrollOffset: MutableFloatState,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Updates only while the first visible item has index 0. Otherwise scrollOffset keeps its
        // last value.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
            (LazyListFirstItem.firstVisibleItem(listState) as LazyListItemInfo).index == 0
        ) {
            // An offset of -120 stays -120, while a positive offset is clamped to 0.
            scrollOffset.floatValue =
                (LazyListFirstItem.firstVisibleItem(listState) as LazyListItemInfo).offset.toFloat()
                    .coerceAtMost(0f)
        }
    }
}
