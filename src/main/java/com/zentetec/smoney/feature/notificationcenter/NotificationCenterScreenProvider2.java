/*
 * Has no fields: every invoke runs the static createFeaturedReadIdsList factory and returns what
 * it builds, so two calls reach the factory twice.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#createFeaturedReadIdsList}. */
public final class NotificationCenterScreenProvider2 implements Function0 {
    public NotificationCenterScreenProvider2() {}

    @Override
    public final Object invoke() {
        return NotificationCenterScreenKt.createFeaturedReadIdsList();
    }

    public NotificationCenterScreenProvider2(int i) {}
}
