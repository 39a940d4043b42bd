/*
 * Acts as a supplier: invoke calls the static createPersonalNewIdsList factory and returns its
 * result, and each call goes back to the factory instead of reusing a value.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#createPersonalNewIdsList}. */
public final class NotificationCenterScreenProvider1 implements Function0 {
    public NotificationCenterScreenProvider1() {}

    @Override
    public final Object invoke() {
        return NotificationCenterScreenKt.createPersonalNewIdsList();
    }

    public NotificationCenterScreenProvider1(int i) {}
}
