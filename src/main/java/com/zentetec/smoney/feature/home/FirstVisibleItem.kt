package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * The first visible item; throws NoSuchElementException when none is visible.
 */
fun LazyListState.firstVisibleItem(): LazyListItemInfo = LazyListFirstItem.firstVisibleItem(this)

val LazyListState.firstVisibleItem: LazyListItemInfo get() = LazyListFirstItem.firstVisibleItem(this)
