/*
 * WorkManager worker that posts a reminder notification only when it runs within 15 minutes of a
 * stored hour. doWork compares the current time with today's time at the hour from
 * "alarmClockHour" (default 21). On a match it posts through sendNotification, records the run
 * with logWork and returns success; otherwise it returns failure. sendNotification takes its title
 * and text from stored values, falling back to string resources, and on API 26+ creates the
 * channel before notifying. getExecutionLog reads back what logWork wrote.
 */
package com.zentetec.smoney_android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.MainActivity
import com.zentetec.smoney_android.utils.Utils
import java.util.Calendar
import kotlin.random.Random

open class NotifyWork(val context: Context, params: WorkerParameters) :
    LoggableWorker(context, params) {
    /**
     * KEY_NOTIFICATION_ID and KEY_NOTIFICATION_CHANNEL name input data fields read in doWork.
     * DEFAULT_CHANNEL_ID is used when no channel is supplied.
     */
    companion object {
        const val KEY_NOTIFICATION_ID = "appName_notification_id"
        const val KEY_NOTIFICATION_CHANNEL = "appName_notification_channel"
        const val APP_NAME = "appName"
        const val DEFAULT_CHANNEL_ID = "appName_channel_01"
        const val WORK_NAME = "appName_notification_work"

        /**
         * Reads the same preferences file and key that logWork writes. It returns null if no run
         * has been logged yet.
         */
        fun getExecutionLog(context: Context): String? {
            val sharedPreferences = context.getSharedPreferences("WorkerLog", 0)
            return sharedPreferences.getString("log", null)
        }
    }

    /**
     * CHANNEL_ID is both the channel created here and the one the builder targets. notifyId is
     * also put into the launch intent.
     */
    private fun sendNotification(notifyId: Int, CHANNEL_ID: String = DEFAULT_CHANNEL_ID) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context. Together with
        // CLEAR_TASK, MainActivity starts in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(KEY_NOTIFICATION_ID, notifyId)
        val notifyManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /** 自定义通知内容   */
        val title = context.resources.getString(R.string.notification_title)
        var titleRead = Utils.d.getStringSet(context, "notify_title", "")
        /** 自定义通知内容  */
        val content = context.getString(R.string.notification_subtitle)
        var contentRead = Utils.d.getStringSet(context, "notify_sub_title", "")
        // A null, empty or whitespace-only stored title falls back to the resource. The subtitle
        // falls back only when null or empty, so a blank stored subtitle is shown as is.
        titleRead = if (titleRead == null || titleRead.isEmpty() || titleRead.isBlank()) {
            title
        } else {
            titleRead
        }
        contentRead = if (contentRead == null || contentRead.isEmpty() || contentRead == "") {
            content
        } else {
            contentRead
        }

        val style =
            NotificationCompat.BigTextStyle()

        // Every notification from this worker uses request code 0.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            0
        )

        // setDefaults(-1) is DEFAULT_ALL, which turns on default sound, vibration and lights.
        // BigTextStyle lets longer text expand.
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(titleRead)
            .setContentText(contentRead)
            .setStyle(style)
            .setGroupSummary(true)
            .setGroup("NotifyWorker")
            .setDefaults(-1)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // Priority applies only on versions without channels; on API 26+ the channel's
        // IMPORTANCE_HIGH governs.
        builder.priority = NotificationCompat.PRIORITY_MAX
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val importance =
                NotificationManager.IMPORTANCE_HIGH //Set the importance level

            val channel =
                NotificationChannel(CHANNEL_ID, APP_NAME, importance)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // delay.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.setSound(soundUri, audioAttributes)
            notifyManager.createNotificationChannel(channel)
        }
        Log.e("WM-WorkerWrapper-Debug", "notification Id: $notifyId")
        notifyManager.notify(notifyId, builder.build())
    }

    override fun doWork(): Result {
        val inputData = inputData
        /** Notification Id for Instant Notification   */
        val notificationID = inputData.getLong(KEY_NOTIFICATION_ID, 0L)
        // The channel comes from the input data when given, otherwise DEFAULT_CHANNEL_ID.
        val CHANNEL_ID = inputData.getString(KEY_NOTIFICATION_CHANNEL) ?: DEFAULT_CHANNEL_ID

        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        //預定設定時間
        val hour = Utils.d.getIntSet(context, "alarmClockHour", 21)
        // Today's date at the stored hour with minute 0. Seconds and milliseconds keep their
        // current values.
        val timeInMillis = Calendar.getInstance()
        timeInMillis[Calendar.HOUR_OF_DAY] = hour
        timeInMillis[Calendar.MINUTE] = 0
        val reserveTimeInMillis = timeInMillis.timeInMillis
        // The difference is absolute, so runs up to 15 minutes before or after the hour match.
        // With hour 21, a run at 21:10 is 600000 ms away, under 900000, so it notifies; a run at
        // 20:40 is 1200000 ms away and fails. Only today's target is compared, so with hour 23 a
        // run at 00:05 is about 23 hours away.
        val timeBetween = Math.abs((currentTimeInMillis - reserveTimeInMillis).toDouble())
        Log.e("NotifyWork", "timeBetween $timeBetween")
        // Notify only within 15 minutes of the scheduled time
        val END_TIME_MILLIS_900: Long = 15 * 60 * 1000
        if (timeBetween < END_TIME_MILLIS_900) {
            /** Show Notification */
            sendNotification(Random(System.currentTimeMillis()).nextInt(), CHANNEL_ID)
            // Only runs that posted a notification are logged.
            logWork()
            return Result.success()
        }

        // A run outside the window returns failure without notifying.
        return Result.failure()
    }
}
