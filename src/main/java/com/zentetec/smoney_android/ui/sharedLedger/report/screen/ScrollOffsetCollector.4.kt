package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val offsetState: MutableState<Float>,
) : FlowCollector<Boolean> {
    // While the first item is on screen, track how far it has scrolled up (never positive).
    override suspend fun emit(value: Boolean) {
        // The emitted flag is never read; each emission re-reads listState. An empty visible list
        // leaves offsetState unchanged.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
            listState.firstVisibleItem.index == 0
        ) {
            // An offset of -35 becomes -35f; a positive offset becomes 0f.
            offsetState.value = listState.firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
