/*
 * Reads the visible items from a LazyListState's current layout info and returns the first of
 * them.
 */
package com.zentetec.smoney.feature.home;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LazyListFirstItem {
  /** Returns the first visible item. */
  public static LazyListItemInfo firstVisibleItem(LazyListState state) {
    List<LazyListItemInfo> items = state.getLayoutInfo().getVisibleItemsInfo();
    // Kotlin's first throws NoSuchElementException when no item is visible.
    return CollectionsKt.first(items);
  }
}
