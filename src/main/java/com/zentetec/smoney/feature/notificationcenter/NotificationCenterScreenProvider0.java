/*
 * Keeps no state: each invoke calls the static getNotificationContentTypeCount function and
 * returns its value, so every call asks the function again and no value is cached.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#getNotificationContentTypeCount}. */
public final class NotificationCenterScreenProvider0 implements Function0 {
    public NotificationCenterScreenProvider0() {}

    @Override
    public final Object invoke() {
        return NotificationCenterScreenKt.getNotificationContentTypeCount();
    }

    public NotificationCenterScreenProvider0(int i) {}
}
