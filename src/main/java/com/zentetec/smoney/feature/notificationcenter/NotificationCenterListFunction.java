/*
 * Casts its argument to a raw List without checking element types and forwards it to the primary
 * item-callback holder's static list handler, returning its result.
 */
package com.zentetec.smoney.feature.notificationcenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks#handleItems}. */
public final class NotificationCenterListFunction implements Function1 {
    public NotificationCenterListFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks.handleItems((List) p0);
    }

    public NotificationCenterListFunction(int i) {}
}
