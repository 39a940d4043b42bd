/*
 * Casts its argument to a raw List and hands it to the static list handler of the alternate
 * item-callback holder, returning that result; the cast does not check element types.
 */
package com.zentetec.smoney.feature.notificationcenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt#handleItems}. */
public final class NotificationCenterComposableListFunction implements Function1 {
    public NotificationCenterComposableListFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt.handleItems((List) p0);
    }

    public NotificationCenterComposableListFunction(int i) {}
}
