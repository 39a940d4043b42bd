/*
 * Casts both inputs to LazyListLayoutInfo and asks a static helper whether they have the same
 * visible items, returning the helper's result.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import kotlin.jvm.functions.Function2;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt$BasicPagingContent$2$1#hasSameVisibleItems}. */
public final class NotificationCenterLayoutInfoComparator implements Function2 {
    public NotificationCenterLayoutInfoComparator() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Argument order is kept, so p0 becomes the helper's first parameter; an input of another
        // type throws ClassCastException.
        return NotificationCenterScreenKt$BasicPagingContent$2$1.hasSameVisibleItems(
                (LazyListLayoutInfo) p0, (LazyListLayoutInfo) p1);
    }

    public NotificationCenterLayoutInfoComparator(int i) {}
}
