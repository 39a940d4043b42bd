/*
 * Renders a single lazy-list item by looking up the paging item at the given index and passing it
 * to the content lambda.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

private class PagingItemContent<T : Any>(
    private val items: LazyPagingItems<T>,
    private val content: @Composable LazyItemScope.(T?) -> Unit,
) {
    @Composable
    fun renderItem(
        item: LazyItemScope,
        index: Int,
    ) = renderItemIndex(item, index)

    @Composable
    private inline fun renderItemIndex(
        item: LazyItemScope,
        index: Int,
    ) {
        // The item may be null, for example while a placeholder is not loaded, and reading it also
        // tells Paging which index is being accessed.
        val pagingItem = items[index]
        content(item, pagingItem)
    }
}
