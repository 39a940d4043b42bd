/*
 * Reports which notifications are on screen once paging has loaded items and is not refreshing.
 * The code watches the list layout and drops layouts whose visible range is unchanged. It waits
 * for scrolling to settle, maps visible indexes to loaded items, and hands each new list to the
 * latest callback.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(FlowPreview::class)
internal suspend fun basicPagingContentEffect(
    lazyPagingItems: LazyPagingItems<NotificationUiModel>,
    lazyListState: LazyListState,
    currentOnVisibleItemsChanged: State<(List<NotificationUiModel?>) -> Unit>,
) {
    // The check runs once per call, so an empty or refreshing list returns at once and nothing is
    // observed until the function is called again.
    if (lazyPagingItems.itemCount != 0 &&
        lazyPagingItems.loadState.source.refresh is LoadState.NotLoading
    ) {
        snapshotFlow { lazyListState.layoutInfo }
            .distinctUntilChanged(::isSameVisibleItems)
            .debounce(300L)
            .let { visibleItemsFlow ->
                VisibleItemSnapshotFlow(
                    flow = visibleItemsFlow,
                    items = lazyPagingItems,
                )
            }
            .distinctUntilChanged()
            .collect(VisibleItemsCollector(currentOnVisibleItemsChanged))
    }
}

// Layouts count as equal when the number of visible items and the first visible index match.
private fun isSameVisibleItems(
    old: LazyListLayoutInfo,
    new: LazyListLayoutInfo,
): Boolean {
    return old.visibleItemsInfo.size == new.visibleItemsInfo.size &&
        old.visibleItemsInfo.first().index == new.visibleItemsInfo.first().index
}
