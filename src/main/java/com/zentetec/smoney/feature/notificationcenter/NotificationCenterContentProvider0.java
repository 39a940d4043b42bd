/*
 * Has no fields: every invoke calls the static action callback of the screen's action holder and
 * returns what that callback returns.
 */
package com.zentetec.smoney.feature.notificationcenter;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$NotificationCenterScreenKt$Actions#onAction}. */
public final class NotificationCenterContentProvider0 implements Function0 {
    public NotificationCenterContentProvider0() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationCenterScreenKt$Actions.onAction();
    }

    public NotificationCenterContentProvider0(int i) {}
}
