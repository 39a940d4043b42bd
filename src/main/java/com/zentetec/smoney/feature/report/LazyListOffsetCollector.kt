/*
 * On every emission, whatever its value, stores the first visible item's offset capped at zero: an
 * offset of 12 stores 0f and -40 stores -40f. When no items are visible, the header offset is left
 * unchanged.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

private class LazyListOffsetCollector(
    private val listState: LazyListState,
    private val headerOffset: MutableState<Float>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val firstVisibleItem = listState.firstVisibleItem()
            headerOffset.value = firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
