/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is uploaded to the backend
 * together with the current user's money token. An incoming message first goes to QG's
 * handleRemoteMessage. If that call does not stop handling, the message is shown through the
 * injected Notifier with its data map copied into a Bundle, and it is then logged as a custom
 * event when its data carries a parameter with a custom event key. sendNotification builds a
 * system notification directly: on Android O and later it uses a notification channel, below that
 * a builder without one, and each notification is posted under a fresh random ID. Dependencies
 * come lazily from Koin.
 */
package com.zentetec.smoney_android.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.privovio.notify_library.fcm.CMoneyBaseMessagingService
import com.privovio.notify_library.variable.CommonNotification
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.notifications.Notifier
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.main.MainActivity
import com.syleza.sdk.QG
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyFirebaseMessagingService : CMoneyBaseMessagingService(), KoinComponent {
    val tag = "MyFirebaseMessagingService"

    private val notifier by inject<Notifier>()

    private val apiRepository by inject<ApiRepository>()

    private val userDataRepository by inject<UserDataRepository>()

    /**
     * Seeded from the current time. randomID draws a new value on every read, negative values
     * included, so each notification posted on the channel path gets its own ID.
     */
    private val random: Random = Random(System.currentTimeMillis())
    private val randomID: Int
        get() = random.nextInt()

    /**
     * Copies every data entry into the Bundle as a string extra and logs each one at error level.
     * An empty map yields an empty Bundle plus an error log.
     */
    private fun parseData(
        data: Map<String, String>
    ): Bundle {
        val bundle = Bundle()

        if (data.isEmpty()) {
            Log.e(tag, "message extra data is empty.")
        } else {
            data.forEach { entry ->
                bundle.putString(entry.key, entry.value)
                Log.e(tag, "${entry.key} - ${entry.value}")
            }
        }

        return bundle
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Messages without a notification payload produce nothing here.
        val notification = remoteMessage.notification ?: return
        val data = remoteMessage.data

        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val bundle = parseData(data)

        // The data Bundle travels as extras so MainActivity can read the payload. NEW_TASK
        // combined with CLEAR_TASK starts the activity in a fresh task.
        val intent = MainActivity.createIntent(this)
            .apply {
                putExtras(bundle)
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Android 12 (S) requires an explicit mutability flag on a PendingIntent. With request
        // code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the extras of the
        // earlier pending intent.
        val flag = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
            }

            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flag)
        val mNotificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelID = "channel_id"

        // Android O and later need a channel, which is created just before notify. Creating a
        // channel whose ID already exists does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mBuilder = NotificationCompat.Builder(this, channelID).apply {
                setContentTitle(notification.title)
                setContentText(notification.body)
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentIntent(pendingIntent)
                setContentInfo(notification.title)
                setLargeIcon(largeIcon)
                color = Color.RED
                setLights(Color.RED, 1000, 300)
                setDefaults(Notification.DEFAULT_VIBRATE)
                setSmallIcon(R.drawable.app_icon)

                // The picture is downloaded on the calling thread through a Firebase
                // Performance–instrumented connection. On an IOException the notification is still
                // posted, just without the big-picture style.
                try {
                    val pictureURL: String? = data["picture_url"]
                    if (!pictureURL.isNullOrEmpty() && "" != pictureURL) {
                        val url = URL(pictureURL)
                        val connection =
                            FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                        val bigPicture = BitmapFactory.decodeStream(connection.getInputStream())
                        setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bigPicture)
                                .setSummaryText(notification.body)
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().log(e.toString())
                }
            }

            val notificationChannel = NotificationChannel(
                channelID,
                "channel_name",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "channel description"
                setShowBadge(true)
                canShowBadge()
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            }

            mNotificationManager.createNotificationChannel(notificationChannel)
            mNotificationManager.notify(randomID, mBuilder.build())
        } else {
            // A null title falls back to the app name, and a null body becomes an empty string.
            val title = notification.title ?: resources.getString(R.string.app_name)
            val message = notification.body ?: ""

            val largeIcon = BitmapFactory.decodeResource(
                applicationContext.resources,
                R.mipmap.ic_launcher
            )
            val notification = NotificationCompat.Builder(this).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setLargeIcon(largeIcon)
                setContentTitle(title)
                setContentText(message)
                setColorized(true)
                color = applicationContext.resources.getColor(R.color.colorWhite)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }.build()

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The ID is a random value from 0 to 99999, so repeated messages usually stack rather
            // than replace each other.
            notificationManager.notify(
                (Math.random() * 100000 % 100000).toInt(),
                notification
            )
        }
    }

    /**
     * A blank token is not uploaded, but the base class and QG.logFcmId still receive every token.
     */
    override fun dealNewToken(newToken: String) {
        super.dealNewToken(newToken)

        if (newToken.isNotBlank()) {
            // A new scope with its own SupervisorJob is created for each token, separate from the
            // service's lifecycle.
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                apiRepository.uploadFCMToken(
                    moneyToken = userDataRepository.currentUserData.moneyToken,
                    fcmToken = newToken
                )
            }
        }
        QG.logFcmId(applicationContext)
    }

    override fun dealWithCommonNotification(
        commonNotification: CommonNotification,
        remoteMessage: RemoteMessage
    ) {
        // deal receive firebase messaging
        if (QG.getInstance(this).handleRemoteMessage(remoteMessage)) {
            // When handleRemoteMessage returns true, neither the local notification nor the event
            // log happens.
            return
        }

        val notification = remoteMessage.notification
        val data = remoteMessage.data

        // Data-only messages skip the visible notification but still reach the event logging
        // below.
        notification?.let {
            val title = it.title ?: ""
            val content = it.body ?: ""
            notifier.postFirebaseCloudMessagingNotification(
                title = title,
                content = content,
                payloadData = parseData(data)
            )
        }
        // If fcmMessageData, its parameter or customEventKey is null, handling ends here. A
        // missing customEventValue is sent as an empty string.
        val fcmMessageData = data.toFCMMessageData()

        // 上傳Notification event
        val parameter = fcmMessageData?.parameter ?: return

        val customEventKey = parameter.customEventKey ?: return
        val customEventValue = parameter.customEventValue ?: ""

        // Logging runs in a new MainScope on the main dispatcher, so this callback returns without
        // waiting for the request.
        MainScope().launch {
            apiRepository.logFCMNotificationReceived(
                customEventKey, customEventValue
            )
        }
    }
}
