/*
 * Casts its argument to List and passes it to a static screen helper whose result is returned as
 * is; a non-List argument throws ClassCastException.
 */
package com.zentetec.smoney.feature.notificationcenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#toSnapshotStateList}. */
public final class NotificationCenterListTextFunction implements Function1 {
    public NotificationCenterListTextFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return NotificationCenterScreenKt.toSnapshotStateList((List) p0);
    }

    public NotificationCenterListTextFunction(int i) {}
}
