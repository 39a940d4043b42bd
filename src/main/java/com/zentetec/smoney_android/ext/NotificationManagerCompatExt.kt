/*
 * Treats notifications as enabled only when they are on for the whole app and, on Android O and
 * later, no channel is set to IMPORTANCE_NONE.
 */
package com.zentetec.smoney_android.ext

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

fun NotificationManagerCompat.isNotificationEnabled(): Boolean {
    if (!areNotificationsEnabled()) {
        return false
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
    }
    return true
}
