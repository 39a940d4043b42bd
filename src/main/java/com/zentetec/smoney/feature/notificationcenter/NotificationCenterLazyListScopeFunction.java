/*
 * Takes a LazyListScope receiver: invoke casts its argument to LazyListScope and passes it to a
 * static helper, returning the helper's result; a wrong argument type throws ClassCastException.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt$LazyContent#addContent}. */
public final class NotificationCenterLazyListScopeFunction implements Function1 {
    public NotificationCenterLazyListScopeFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return NotificationCenterScreenKt$LazyContent.addContent((LazyListScope) p0);
    }

    public NotificationCenterLazyListScopeFunction(int i) {}
}
