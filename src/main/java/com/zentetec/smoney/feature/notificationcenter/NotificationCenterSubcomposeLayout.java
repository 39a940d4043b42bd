/*
 * Captures the notification center's colors, pager, coroutine scope, tab state, paging items and
 * id lists, and serves as a two-argument measure function taking a SubcomposeMeasureScope and
 * Constraints. Each invoke passes every captured value plus both cast arguments, in a fixed order,
 * to one static measuring function and returns its result. The fields hold references, so the
 * captured state objects are shared with other holders, not copied.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.paging.compose.LazyPagingItems;

import com.zentetec.smoney.core.analytics.AnalyticsHelper;
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#measureNotificationCenterContent}. */
public final class NotificationCenterSubcomposeLayout implements Function2 {
    /**
     * Holds thirteen captured references, each final and set once in the constructor; the state
     * lists and MutableState can still change in place between measure passes.
     */
    public final SMoneyColors colors;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final SnapshotStateList featuredList;
    public final SnapshotStateList personalList;
    public final MutableState selectedTab;
    public final LazyPagingItems featuredPagingItems;
    public final SnapshotStateList featuredIds;
    public final AnalyticsHelper analyticsHelper;
    public final Function2 contentFunction;
    public final LazyPagingItems personalPagingItems;
    public final SnapshotStateList unreadIds;
    public final SnapshotStateList expandedIds;

    /**
     * Parameters follow the same order as the fields, so each argument is stored in the field at
     * the same position.
     */
    public NotificationCenterSubcomposeLayout(
            SMoneyColors colorsRef,
            PagerState pagerStateRef,
            CoroutineScope scopeRef,
            SnapshotStateList featuredListRef,
            SnapshotStateList personalListRef,
            MutableState selectedTabState,
            LazyPagingItems featuredPending,
            SnapshotStateList featuredIdsRef,
            AnalyticsHelper analytics,
            Function2 content,
            LazyPagingItems personalPending,
            SnapshotStateList unreadIdsRef,
            SnapshotStateList expandedIdsRef) {
        colors = colorsRef;
        pagerState = pagerStateRef;
        scope = scopeRef;
        featuredList = featuredListRef;
        personalList = personalListRef;
        selectedTab = selectedTabState;
        featuredPagingItems = featuredPending;
        featuredIds = featuredIdsRef;
        analyticsHelper = analytics;
        contentFunction = content;
        personalPagingItems = personalPending;
        unreadIds = unreadIdsRef;
        expandedIds = expandedIdsRef;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Captured values go first in field order and the measure scope and constraints go last;
        // reordering either side would hand the helper mismatched arguments, and a wrong p0 or p1
        // type throws ClassCastException.
        return NotificationCenterScreenKt.measureNotificationCenterContent(
                colors,
                pagerState,
                scope,
                featuredList,
                personalList,
                selectedTab,
                featuredPagingItems,
                featuredIds,
                analyticsHelper,
                contentFunction,
                personalPagingItems,
                unreadIds,
                expandedIds,
                (SubcomposeMeasureScope) p0,
                (Constraints) p1);
    }
}
