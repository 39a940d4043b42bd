/*
 * Casts its argument to String and passes it to the primary item-callback holder's static per-item
 * handler, returning that result; a non-String input throws ClassCastException.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks#handleItem}. */
public final class NotificationCenterStringFunctionAlt implements Function1 {
    public NotificationCenterStringFunctionAlt() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks.handleItem((String) p0);
    }

    public NotificationCenterStringFunctionAlt(int i) {}
}
