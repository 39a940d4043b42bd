/*
 * Acts as a two-argument saver step: it casts the first input to SaverScope and the second to
 * SnapshotStateList, passes both in that order to a static save helper, and returns its result.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;

/** Auto-generated lambda wrapper for {@link NotificationCenterScreenKt#saveSnapshotStateList}. */
public final class NotificationCenterSaverFunction implements Function2 {
    public NotificationCenterSaverFunction() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return NotificationCenterScreenKt.saveSnapshotStateList(
                (SaverScope) p0, (SnapshotStateList) p1);
    }

    public NotificationCenterSaverFunction(int i) {}
}
