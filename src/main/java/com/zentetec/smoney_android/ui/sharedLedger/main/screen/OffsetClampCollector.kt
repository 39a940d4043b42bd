/*
 * Treats each Boolean emission as a trigger to copy the first visible item's offset into a shared
 * float state that callers read.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 보이는 아이템이 있으면 첫 번째 보이는 아이템의 오프셋을 0 이하로 제한해 저장
 */
class OffsetClampCollector(
    private val listState: LazyListState,
    private val offsetState: MutableFloatState
) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored, so false and true trigger the same update.
     */
    override suspend fun emit(value: Boolean) {
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // For example, an offset of -40 is stored as -40f, while +12 becomes 0f.
            offsetState.floatValue = listState.firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
