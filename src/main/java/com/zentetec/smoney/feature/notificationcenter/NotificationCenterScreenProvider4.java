/*
 * Keeps no fields: each invoke calls the static createFeaturedNewIdsList factory and returns its
 * result, so each call goes back to the factory.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#createFeaturedNewIdsList}. */
public final class NotificationCenterScreenProvider4 implements Function0 {
    public NotificationCenterScreenProvider4() {}

    @Override
    public final Object invoke() {
        return NotificationCenterScreenKt.createFeaturedNewIdsList();
    }

    public NotificationCenterScreenProvider4(int i) {}
}
