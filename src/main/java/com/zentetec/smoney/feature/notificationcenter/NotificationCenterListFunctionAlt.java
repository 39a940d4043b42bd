/*
 * Forwards one List argument to a static screen-level helper and returns its result; the raw cast
 * rejects non-List inputs but not wrong elements.
 */
package com.zentetec.smoney.feature.notificationcenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#consumeItems}. */
public final class NotificationCenterListFunctionAlt implements Function1 {
    public NotificationCenterListFunctionAlt() {}

    @Override
    public final Object invoke(Object p0) {
        return NotificationCenterScreenKt.consumeItems((List) p0);
    }

    public NotificationCenterListFunctionAlt(int i) {}
}
