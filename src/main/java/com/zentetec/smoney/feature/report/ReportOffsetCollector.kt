/*
 * On every emitted signal, whatever its value, copies the scroll offset of the item returned by
 * LazyListFirstItem.firstVisibleItem into offsetState. Nothing is written while the list has no
 * visible items.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.zentetec.smoney.feature.home.LazyListFirstItem

import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetCollector(
    private val listState: LazyListState,
    private val offsetState: MutableState<Float>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Stores the first visible item's offset, never above zero
        if(listState.layoutInfo.visibleItemsInfo.isNotEmpty()){
            // For example, an offset of -40 stores -40f, while an offset of 12 is clamped and
            // stores 0f.
            offsetState.value = LazyListFirstItem.firstVisibleItem(listState).offset.toFloat().coerceAtMost(0f)
        }
    }
}
