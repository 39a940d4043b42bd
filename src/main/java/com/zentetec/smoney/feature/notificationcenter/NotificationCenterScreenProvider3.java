/*
 * Acts as a supplier with no state: invoke delegates to the static createPersonalReadIdsList
 * factory and returns its result, calling the factory on every invocation.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#createPersonalReadIdsList}. */
public final class NotificationCenterScreenProvider3 implements Function0 {
    public NotificationCenterScreenProvider3() {}

    @Override
    public final Object invoke() {
        return NotificationCenterScreenKt.createPersonalReadIdsList();
    }

    public NotificationCenterScreenProvider3(int i) {}
}
