/*
 * Like OffsetClampCollector, each Boolean emission is only a trigger. Here the shared offset state
 * changes only while index 0 is the first visible item.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.zentetec.smoney.feature.home.firstVisibleItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 첫 번째 보이는 아이템이 인덱스 0일 때만 그 오프셋을 0 이하로 제한해 저장
 */
class TopOffsetClampCollector(
    private val listState: LazyListState,
    private val offsetState: MutableFloatState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emptiness check comes first. Otherwise the state keeps its last stored value; once
        // index 2 leads, later scrolling leaves it unchanged.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
            listState.firstVisibleItem.index == 0
        ) {
            offsetState.floatValue = listState.firstVisibleItem.offset.toFloat().coerceAtMost(0f)
        }
    }
}
