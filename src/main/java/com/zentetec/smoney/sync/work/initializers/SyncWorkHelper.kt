/*
 * Supplies the WorkManager constraints and the foreground notification for sync work.
 * syncForegroundInfo wraps the notification from syncNotification, which first registers the
 * channel on Android O and later, then builds the notification against that same channel ID.
 */
package com.zentetec.smoney.sync.work.initializers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import com.zentetec.smoney.sync.work.R

/**
 * 同步的约束条件，无限制的网络类型。
 */
val syncConstraints = Constraints(
    requiredNetworkType = NetworkType.NOT_REQUIRED
)

/**
 * 同步invoice的约束条件，连接网络就同步。
 */
val syncInvoiceConstraints = Constraints(
    requiredNetworkType = NetworkType.CONNECTED
)

/**
 * 获取同步的前景信息。
 */
fun Context.syncForegroundInfo(): ForegroundInfo {
    // The first argument is the notification ID, and the notification is shown under it while the
    // worker runs in the foreground.
    return ForegroundInfo(
        2,
        syncNotification()
    )
}

/**
 * 获取同步的通知。
 */
fun Context.syncNotification(): Notification {
    // Notification channels exist only from API 26; on older versions NotificationCompat ignores
    // the channel ID.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val syncNotificationChannel =
            NotificationChannel(
                SYNC_NOTIFICATION_CHANNEL_NAME,
                getString(R.string.sync_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

        // The as? cast yields null if no NotificationManager is returned, and channel creation is
        // then skipped.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(syncNotificationChannel)
    }

    return NotificationCompat.Builder(
        this,
        SYNC_NOTIFICATION_CHANNEL_NAME
    )
        .setSmallIcon(com.zentetec.smoney.core.common.R.drawable.ic_notification)
        .setColor(ContextCompat.getColor(this, com.zentetec.smoney.core.common.R.color.notification_background))
        .setContentTitle(getString(R.string.sync_notification_title))
        .setContentText(getString(R.string.sync_notification_message))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()
}

/**
 * 同步通知频道的ID。
 */
const val SYNC_NOTIFICATION_CHANNEL_NAME =
    "SyncNotificationChannel"
