/*
 * Renders a horizontal pager whose pages show either personal or featured notifications, and gives
 * each kind of content its own seen and read id lists. Callbacks handed to each page remove ids
 * from the seen list, add ids to the read list without duplicates, and log newly viewed ids to
 * analytics. Both pages record logged ids in the same viewedIds list, so an id already logged from
 * one page is not logged again from the other. The suspend read action is passed unchanged to both
 * pages.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.notification.NotificationContentType

/**
 * The id lists are snapshot state, so Compose recomposes anything that reads them when they
 * change.
 */
private class PagerPlaceablesContent(
    private val pagerState: PagerState,
    private val personalItems: LazyPagingItems<PersonalNotificationModel>,
    private val spacing: Dp,
    private val personalSeenIds: SnapshotStateList<String>,
    private val personalReadIds: SnapshotStateList<String>,
    private val analytics: AnalyticsHelper,
    private val action: suspend (String) -> Result<Unit>,
    private val featuredItems: LazyPagingItems<FeaturedNotificationModel>,
    private val featuredSeenIds: SnapshotStateList<String>,
    private val featuredReadIds: SnapshotStateList<String>,
    private val viewedIds: SnapshotStateList<String>,
) {
    @Composable
    fun renderPager() {
        // The pager state decides how many pages exist and which page is shown.
        HorizontalPager(pagerState) { page ->
            renderPage(page)
        }
    }

    @Composable
    private fun PagerScope.renderPage(page: Int) {
        // A page number that matches neither content type's page renders nothing.
        when (page) {
            NotificationContentType.Personal.page -> {
                PersonalPagingContent(
                    personalItems = personalItems,
                    spacing = spacing,
                    seenIds = personalSeenIds,
                    readIds = personalReadIds,
                    removeIdAction = { id -> personalSeenIds.removePersonalId(id) },
                    addReadAction = { id -> personalReadIds.addIfMissing(id) },
                    seenUnseenIdsAction = { viewIdList -> analytics.logUnseenViewsAll(viewIdList, viewedIds) },
                    readAction = action,
                )
            }

            NotificationContentType.Featured.page -> {
                FeaturedPagingContent(
                    featuredItems = featuredItems,
                    spacing = spacing,
                    seenIds = featuredSeenIds,
                    readIds = featuredReadIds,
                    removeIdAction = { id -> featuredSeenIds.removeFeaturedId(id) },
                    addReadAction = { id -> featuredReadIds.addIfAbsent(id) },
                    seenUnseenIdsAction = { viewIdList -> analytics.logUnseenViewsEach(viewIdList, viewedIds) },
                    readAction = action,
                )
            }
        }
    }

    /**
     * Logs only the ids not yet in seenIds, then records them; for example, with seenIds [a] and
     * viewIdList [a, b], it logs [b] and seenIds becomes [a, b].
     */
    private fun AnalyticsHelper.logUnseenViewsAll(
        viewIdList: List<String>,
        seenIds: SnapshotStateList<String>,
    ) {
        // The filter has to run before addAll, because it is what stops an id from being logged a
        // second time on later calls.
        val newIds = viewIdList.filter { it !in seenIds }.toList()
        logNotificationView(newIds)
        seenIds.addAll(newIds)
    }

    /**
     * Calls logUnseenViews once for each element, passing the whole viewIdList every time.
     */
    private fun AnalyticsHelper.logUnseenViewsEach(
        viewIdList: List<String>,
        seenIds: SnapshotStateList<String>,
    ) {
        viewIdList.forEach {
            logUnseenViews(viewIdList, seenIds)
        }
    }

    /**
     * Delegates straight to logUnseenViewsAll with the same arguments.
     */
    private fun AnalyticsHelper.logUnseenViews(
        viewIdList: List<String>,
        seenIds: SnapshotStateList<String>,
    ) {
        logUnseenViewsAll(viewIdList, seenIds)
    }

    /**
     * Both the personal and featured removers go through removeIdAction to removeIfPresent, so
     * they behave the same.
     */
    private fun SnapshotStateList<String>.removePersonalId(id: String) {
        removeIdAction(id, this)
    }

    private fun SnapshotStateList<String>.removeFeaturedId(id: String) {
        removeIdAction(id, this)
    }

    private inline fun removeIdAction(
        id: String,
        seenIds: SnapshotStateList<String>,
    ) = seenIds.removeIfPresent(id)

    /**
     * An absent id is a no-op, and remove drops only the first occurrence of a present id.
     */
    private inline fun SnapshotStateList<String>.removeIfPresent(id: String) {
        if (id in this) this.remove(id)
    }

    /**
     * Adds an id only when it is not already in the list, the same rule addIfMissing applies.
     */
    private fun MutableList<String>.addIfAbsent(id: String) {
        addIdIfAbsentAction(id, this)
    }

    private fun MutableList<String>.addIfMissing(id: String) {
        addIdIfMissingAction(id, this)
    }

    private fun addIdIfAbsentAction(
        id: String,
        readIds: MutableList<String>,
    ) {
        addIfAbsent(id, readIds)
    }

    /**
     * Yields the Boolean from add, or Unit when the id is present, and callers discard the result;
     * for example, readIds [x] with id y becomes [x, y].
     */
    private inline fun addIfAbsent(
        id: String,
        readIds: MutableList<String>,
    ) = when (id !in readIds) {
        true -> readIds.add(id)
        else -> Unit
    }

    private fun addIdIfMissingAction(
        id: String,
        readIds: MutableList<String>,
    ) {
        addIfMissing(id, readIds)
    }

    /**
     * Uses contains for the same presence check, so a list that starts without duplicates never
     * gains any.
     */
    private inline fun addIfMissing(
        id: String,
        readIds: MutableList<String>,
    ) = when (!readIds.contains(id)) {
        true -> readIds.add(id)
        else -> Unit
    }
}
