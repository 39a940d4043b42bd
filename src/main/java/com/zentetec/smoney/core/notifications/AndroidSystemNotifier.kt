/*
 * Posts three kinds of Android notification: push messages, regular bookkeeping counts and
 * bookkeeping reminders. Each post method first returns silently if the notification permission is
 * missing. It then calls a private builder that creates the channel, sets a priority, applies the
 * caller's block and builds. The content intent comes from a PendingIntent helper that opens the
 * router's main intent in a fresh task. Reminder and regular notifications use fixed ids, so each
 * new post replaces the last one, while push messages use random ids and stack.
 */
package com.zentetec.smoney.core.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zentetec.smoney.core.common.R as CommonR
import com.zentetec.smoney.core.data.util.IntentRouter
import kotlin.random.Random
import org.koin.core.annotation.Single

/**
 * Android keys a channel by its id, so renaming one of these ids creates a new channel and leaves
 * the user's settings behind on the old one.
 */
const val fcmChannelId = "FCMNotificationChannel"
const val fcmRequestCode = 0
const val regularChannelId = "RegularNotificationChannel"
/**
 * The two fixed ids differ, so a regular post and a reminder never replace each other, but a
 * repeat of either replaces its own earlier notification.
 */
const val regularNotificationId = 2
const val regularRequestCode = 0
const val remindChannelId = "RemindNotificationChannel"
const val remindNotificationId = 1
const val remindRequestCode = 0

/**
 * Koin keeps a single instance, and appContext is held for its whole life to check permissions,
 * read resources and reach the notification manager.
 */
@Single
class AndroidSystemNotifier(
    private val appContext: Context,
    private val router: IntentRouter
) : Notifier {
    override fun postFirebaseCloudMessagingNotification(
        title: String,
        content: String,
        payloadData: Bundle
    ) {
        // Without the permission the message is dropped, and nothing queues it or tries again
        // later.
        if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The builder arrives already bound to the channel with its priority set, and run makes it
        // the receiver so these setters apply before build.
        val notification = createFCMNotification(appContext) {
            it.run {
                setSmallIcon(CommonR.drawable.ic_notification)
                setColor(ContextCompat.getColor(appContext, CommonR.color.notification_background))
                setContentTitle(title)
                setContentText(content)
                // A random request code per call gives each message its own PendingIntent, so each
                // carries its own payload bundle.
                setContentIntent(fcmPendingIntent(appContext, router, payloadData))
                setAutoCancel(true)
                setContentInfo(title)
                // From Android O the channel's settings, not this builder sound, decide what
                // plays.
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
        }
        val notificationManager = NotificationManagerCompat.from(appContext)
        // A random id keeps each message separate, and an id that equals 1, 2 or an earlier random
        // id would replace that notification.
        notificationManager.notify(Random.nextInt(), notification)
    }

    override fun postRegularBookkeepNotification(regularBookkeepTimes: Int) {
        if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val notification = createRegularBookkeepNotification(appContext) {
            it.run {
                setSmallIcon(CommonR.drawable.ic_notification)
                setColor(ContextCompat.getColor(appContext, CommonR.color.notification_background))
                setContentTitle(appContext.getString(R.string.regular_notification_title))
                // The count fills the subtitle's format argument, so 3 puts 3 in its placeholder.
                setContentText(
                    appContext.getString(
                        R.string.regular_notification_subtitle,
                        regularBookkeepTimes
                    )
                )
                setStyle(NotificationCompat.BigTextStyle())
                // DEFAULT_ALL asks for the default sound, vibration and lights, which matter below
                // Android O, where no channel governs them.
                setDefaults(Notification.DEFAULT_ALL)
                setContentIntent(regularBookkeepPendingIntent(appContext, router))
                setAutoCancel(true)
            }
        }
        val notificationManager = NotificationManagerCompat.from(appContext)
        // With a fixed id, a newer count replaces the regular notification already shown.
        notificationManager.notify(regularNotificationId, notification)
    }

    override fun postRemindBookkeepNotification() {
        if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val notification = createRemindBookkeepNotification(appContext) {
            it.run {
                setSmallIcon(CommonR.drawable.ic_notification)
                setColor(ContextCompat.getColor(appContext, CommonR.color.notification_background))
                setContentTitle(appContext.getString(R.string.remind_notification_title))
                setContentText(appContext.getString(R.string.remind_notification_subtitle))
                setStyle(NotificationCompat.BigTextStyle())
                setDefaults(Notification.DEFAULT_ALL)
                setContentIntent(remindBookkeepPendingIntent(appContext, router))
                setAutoCancel(true)
            }
        }
        val notificationManager = NotificationManagerCompat.from(appContext)
        // With a fixed id, repeated reminders show as one notification.
        notificationManager.notify(remindNotificationId, notification)
    }
}

/**
 * The channel is ensured before building so that a post on Android O or later always finds it.
 * Priority is set before the block runs, so the block can override it.
 */
private fun createFCMNotification(
    context: Context,
    block: (NotificationCompat.Builder) -> Unit
): Notification {
    context.ensureFCMNotificationChannelExists()
    return NotificationCompat.Builder(context, fcmChannelId)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .apply(block)
        .build()
}

/**
 * PRIORITY_MAX serves devices below Android O as the counterpart of this channel's
 * IMPORTANCE_HIGH.
 */
private fun createRegularBookkeepNotification(
    context: Context,
    block: (NotificationCompat.Builder) -> Unit
): Notification {
    context.ensureRegularBookkeepNotificationChannelExists()
    return NotificationCompat.Builder(context, regularChannelId)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .apply(block)
        .build()
}

private fun createRemindBookkeepNotification(
    context: Context,
    block: (NotificationCompat.Builder) -> Unit
): Notification {
    context.ensureRemindBookkeepNotificationChannelExists()
    return NotificationCompat.Builder(context, remindChannelId)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .apply(block)
        .build()
}

/**
 * For an id that already exists, Android keeps the user's settings and only refreshes details such
 * as the name, so the importance, badge and lights here take effect on first creation only.
 */
private fun Context.ensureFCMNotificationChannelExists() {
    // Channels exist only from Android O, and below it the builder's priority and defaults apply
    // instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = NotificationChannel(
        fcmChannelId,
        getString(R.string.fcm_notification_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        setShowBadge(true)
        enableLights(true)
        enableVibration(true)
    }
    val notificationManager = NotificationManagerCompat.from(this)
    notificationManager.createNotificationChannel(channel)
}

private fun Context.ensureRegularBookkeepNotificationChannelExists() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = NotificationChannel(
        regularChannelId,
        getString(R.string.regular_notification_channel_name),
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        enableLights(true)
        enableVibration(true)
    }
    val notificationManager = NotificationManagerCompat.from(this)
    notificationManager.createNotificationChannel(channel)
}

private fun Context.ensureRemindBookkeepNotificationChannelExists() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = NotificationChannel(
        remindChannelId,
        getString(R.string.remind_notification_channel_name),
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        enableLights(true)
        enableVibration(true)
    }
    val notificationManager = NotificationManagerCompat.from(this)
    notificationManager.createNotificationChannel(channel)
}

/**
 * The reminder builders use request code 0 and the message builder a random one per message, all
 * with router.createMainIntent(). Extras do not tell PendingIntents apart, so for equal intents and
 * request codes FLAG_UPDATE_CURRENT gives an existing PendingIntent this bundle. FLAG_IMMUTABLE is
 * required when targeting Android S or later.
 */
private fun fcmPendingIntent(context: Context, router: IntentRouter, bundle: Bundle): PendingIntent {
    return PendingIntent.getActivity(
        context,
        Random.nextInt(),
        router.createMainIntent()
            .apply {
                // The payload extras go onto the main intent so the opened activity can read them.
                putExtras(bundle)
                // CLEAR_TASK works only with NEW_TASK, and together they drop the app's existing
                // task so the main screen starts fresh.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            },
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

/**
 * This helper uses the same request code and main intent as remindBookkeepPendingIntent, so both
 * notifications resolve to one shared PendingIntent.
 */
private fun regularBookkeepPendingIntent(context: Context, router: IntentRouter): PendingIntent {
    return PendingIntent.getActivity(
        context,
        regularRequestCode,
        router.createMainIntent()
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            },
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

private fun remindBookkeepPendingIntent(context: Context, router: IntentRouter): PendingIntent {
    return PendingIntent.getActivity(
        context,
        remindRequestCode,
        router.createMainIntent()
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            },
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}
