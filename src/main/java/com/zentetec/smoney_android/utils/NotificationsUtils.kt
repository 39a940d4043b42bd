/*
 * Helpers for notifications. One checks whether the app may post notifications, one opens the
 * system notification settings, and a pair schedules and cancels a recurring NotifyWork job
 * through WorkManager. Scheduling and cancelling are linked only by the shared
 * SettingActivity.PERIODIC_WORK_TAG.
 */
package com.zentetec.smoney_android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zentetec.smoney_android.activity.SettingActivity
import com.zentetec.smoney_android.service.NotifyWork
import java.util.concurrent.TimeUnit

object NotificationsUtils {

    //檢測通知權限
    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context.getApplicationContext())

        return notificationManagerCompat.areNotificationsEnabled()

    }

    //進入通知權限頁面
    fun openPush(activity: Activity) {

        // On API 26 and up, the app notification settings screen is opened by package name; older
        // versions fall back to PermissionUtil's settings page.
        if (Build.VERSION.SDK_INT >= 26) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid)
            activity.startActivity(intent)
        } else {
            PermissionUtil.toPermissionSetting(activity)
        }

    }

    //建立定時通知
    fun schedulePeriodicNotification(context: Context, minute: Long) {

        // Notification id and channel name handed to NotifyWork as its input data.
        val data: Data = Data.Builder()
            .putInt("appName_notification_id", 1)
            .putString("appName_notification_channel", "periodic_work_channel")
            .build()

        val periodicWorkRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            NotifyWork::class.java,
            minute, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .addTag(SettingActivity.PERIODIC_WORK_TAG)
            .setInputData(data)
            .build()


        // The work is enqueued under one unique name with REPLACE, so calling this again with a
        // new interval, say 30 instead of 60 minutes, swaps out the earlier schedule instead of
        // adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "appName_notification_work",
            ExistingPeriodicWorkPolicy.REPLACE, // ExistingPeriodicWorkPolicy.REPLACE will interrupt current running worker
            periodicWorkRequest
        )
    }

    //取消定時通知
    fun cancelPeriodicNotification(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(SettingActivity.PERIODIC_WORK_TAG)
    }
}
