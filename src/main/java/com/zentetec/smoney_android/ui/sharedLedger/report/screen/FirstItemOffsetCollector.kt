/*
 * On each emitted signal, copies the first list item's scroll offset into offsetState, but only
 * while item 0 is the first visible item; otherwise offsetState keeps its last value.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

class FirstItemOffsetCollector(
    private val listState: LazyListState,
    private val offsetState: MutableState<Float>,
) : FlowCollector<Boolean> {
    /**
     * The Boolean is ignored; each emission only triggers a fresh read of listState.
     */
    override suspend fun emit(value: Boolean) {
        // Only track the offset while the list's first item is the one on top
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() && listState.firstVisibleItem.index == 0) {
            val firstVisibleItem = listState.firstVisibleItem
            // Positive offsets clamp to 0f, so 12 becomes 0f while -40 stays -40f.
            offsetState.value = firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
