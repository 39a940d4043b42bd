/*
 * Takes one argument, casts it to LazyListScope and calls the placeholder holder's static helper
 * with it, returning whatever comes back; inputs of another type throw before the call.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt$PlaceholderContent#addPlaceholders}. */
public final class NotificationCenterLazyListScopeFunctionAlt implements Function1 {
    public NotificationCenterLazyListScopeFunctionAlt() {}

    @Override
    public final Object invoke(Object p0) {
        return NotificationCenterScreenKt$PlaceholderContent.addPlaceholders((LazyListScope) p0);
    }

    public NotificationCenterLazyListScopeFunctionAlt(int i) {}
}
