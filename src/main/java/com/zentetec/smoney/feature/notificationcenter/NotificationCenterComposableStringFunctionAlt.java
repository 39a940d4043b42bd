/*
 * Routes to the alternate holder's other-item handler, unlike the per-item wrapper: the argument
 * is cast to String, passed through, and the handler's result comes back unchanged.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt#handleOtherItem}. */
public final class NotificationCenterComposableStringFunctionAlt implements Function1 {
    public NotificationCenterComposableStringFunctionAlt() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$NotificationCenterScreenKt$ItemCallbacksAlt.handleOtherItem((String) p0);
    }

    public NotificationCenterComposableStringFunctionAlt(int i) {}
}
