package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the offset of the first visible item, capped at 0, while any item is visible.
 */
class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val offsetState: MutableState<Float>,
) : FlowCollector<Boolean> {
    suspend fun updateScrollOffset(value: Boolean) {
        // With nothing visible, the stored offset keeps its last value.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // An offset of 12 stores 0f, and -30 stores -30f.
            offsetState.value = minOf(listState.firstVisibleItem().offset, 0).toFloat()
        }
    }

    override suspend fun emit(value: Boolean) {
        updateScrollOffset(value)
    }
}
