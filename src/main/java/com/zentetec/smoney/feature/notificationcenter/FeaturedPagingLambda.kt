/*
 * Renders the featured paging content from a fixed list of preview notifications, not from a live
 * paging source.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import kotlinx.coroutines.flow.flowOf

// Sample featured notifications with empty state lists and no-op callbacks.
@Composable
private fun FeaturedPagingLambda() {
    // The flow emits one PagingData built from the preview list, so the lazy items hold exactly
    // those notifications. Padding is zero, both state lists start empty, and the callbacks do
    // nothing.
    FeaturedPagingContent(
        flowOf(PagingData.from(previewFeaturedNotifications)).collectAsLazyPagingItems(),
        0.dp,
        emptyList<String>().toMutableStateList(),
        emptyList<String>().toMutableStateList(),
        {},
        {},
        {},
        { Result.success(Unit) },
    )
}
