/*
 * Wraps a flow of list layouts so each layout comes out as its visible notifications. The mapping
 * is done lazily, only while collected, by VisibleItemSnapshotCollector.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemSnapshotFlow(
    private val flow: Flow<LazyListLayoutInfo>,
    private val items: LazyPagingItems<NotificationUiModel>,
) : Flow<List<NotificationUiModel?>> {

    override suspend fun collect(collector: FlowCollector<List<NotificationUiModel?>>) {
        flow.collect(VisibleItemSnapshotCollector(collector, items))
    }
}
