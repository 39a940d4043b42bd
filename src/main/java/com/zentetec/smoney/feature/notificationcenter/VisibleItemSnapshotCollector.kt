/*
 * Maps each list layout to the paging items currently shown in it.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemSnapshotCollector(
    private val collector: FlowCollector<List<NotificationUiModel?>>,
    private val items: LazyPagingItems<NotificationUiModel>,
) : FlowCollector<LazyListLayoutInfo> {

    override suspend fun emit(value: LazyListLayoutInfo) {
        // The snapshot is read at each emit, and mapNotNull drops out-of-range indexes and
        // unloaded null slots. For example, visible index 12 with 10 loaded items adds nothing.
        val latestItems = items.itemSnapshotList
        collector.emit(
            value.visibleItemsInfo.mapNotNull { info ->
                latestItems.getOrNull(info.index)
            },
        )
    }
}
