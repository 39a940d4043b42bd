/*
 * Forwards a single String argument to the alternate holder's static per-item handler and returns
 * its result; a non-String input fails the cast before the handler runs.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt#handleItem}. */
public final class NotificationCenterComposableStringFunction implements Function1 {
    public NotificationCenterComposableStringFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt.handleItem((String) p0);
    }

    public NotificationCenterComposableStringFunction(int i) {}
}
