/*
 * Casts its one argument to String and forwards it to the primary item-callback holder's static
 * other-item handler, returning that handler's result; other types throw ClassCastException.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks#handleOtherItem}. */
public final class NotificationCenterStringFunction implements Function1 {
    public NotificationCenterStringFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacks.handleOtherItem((String) p0);
    }

    public NotificationCenterStringFunction(int i) {}
}
