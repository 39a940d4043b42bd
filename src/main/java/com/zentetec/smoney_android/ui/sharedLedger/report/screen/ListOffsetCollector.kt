/*
 * On every emission, copies the offset of whichever item is first visible into offsetState; the
 * emitted Boolean is only a trigger.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

class ListOffsetCollector(
    private val listState: LazyListState,
    private val offsetState: MutableState<Float>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // When nothing is laid out, the update is skipped and offsetState keeps its last value.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val firstVisibleItem = listState.firstVisibleItem
            // Offsets above 0 clamp to 0f: 8 becomes 0f, and -30 stays -30f.
            offsetState.value = firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
