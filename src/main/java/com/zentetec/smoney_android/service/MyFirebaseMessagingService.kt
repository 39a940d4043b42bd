/*
 * Receives Firebase Cloud Messaging messages and turns the ones that carry a notification part
 * into a system notification that opens MainActivity. onMessageReceived logs each message and
 * always passes it to sendNotification, which returns at once if there is no notification part.
 * parseData copies the data map into a Bundle, which is handed to MainActivity as the extra
 * "key_fcm_bundle_req_obj". On API 26+ a channel is created and the notification may show a big
 * picture downloaded from the data's "picture_url". Older versions get a simpler notification with
 * fallback title and text. The shared random generator supplies request codes and notification
 * ids.
 */
package com.zentetec.smoney_android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.MainActivity
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val tag = MyFirebaseMessagingService::class.java.simpleName
    /**
     * Seeded from the clock once per service instance. Its values become PendingIntent request
     * codes and notification ids, so successive notifications get distinct ids in most cases.
     */
    private val random = Random(System.currentTimeMillis())
    private fun getRandomID(): Int {
        return random.nextInt()
    }

    /**
     * The data and notification checks below only log. The notification itself is built in
     * sendNotification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(tag, "onMessageReceived:" + remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            Log.i(tag, "Message data payload: " + remoteMessage.data)
            handleNow()
        }

        if (remoteMessage.notification != null) {
            Log.i(tag, "Message Notification Body: " + remoteMessage.notification!!.body)
        }

        // Also if you intend on generating your own notifications as a result of a received FCM
        // message, here is where that should be initiated. See sendNotification method below.
        sendNotification(remoteMessage)
    }

    private fun scheduleJob() {

    }

    /**
     * Only writes a log line; nothing more is done with the data payload here.
     */
    private fun handleNow() {
        Log.i(tag, "Short lived task is done.")
    }

    /**
     * Copies each key/value pair as a string into a new Bundle. An empty map yields an empty
     * Bundle, so the caller always has a Bundle to attach.
     */
    private fun parseData(remoteMessageData: Map<String, String>): Bundle {
        val bundle = Bundle()

        if (remoteMessageData.isEmpty()) {
            Log.d(tag, "message extra data is empty.")
        } else {
            for ((key, value) in remoteMessageData) {
                bundle.putString(key, value)
                Log.d(tag, "$key - $value")
            }
            Log.d(tag, "message extra data is not empty.")
        }

        return bundle
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Data-only messages produce no notification.
        if (remoteMessage.notification == null) {
            return
        }

        val notification = remoteMessage.notification!!
        val remoteMessageData = remoteMessage.data

        // Launcher icon used as the large icon in the API 26+ branch; the older branch decodes its
        // own copy.
        val bitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        val bundle = parseData(remoteMessageData)
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity receives the data payload under this key. CLEAR_TOP brings an existing
        // MainActivity forward by finishing the activities above it instead of stacking a new one.
        intent.putExtra("key_fcm_bundle_req_obj", bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // PendingIntents with equal intents and request codes are shared, so a fresh random
        // request code keeps each notification's PendingIntent separate. FLAG_ONE_SHOT lets it
        // fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            getRandomID() /* Request code */,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder and the channel created below use the same id, and the channel must
            // exist before notify is called.
            val channelId = "channel_id"
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(notification.title)
                .setLargeIcon(bitmap)
                .setColor(Color.RED)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.app_icon)

            try {
                // The big picture is optional. A missing or empty "picture_url" leaves the plain
                // text layout.
                val picture_url = remoteMessageData["picture_url"]
                if (picture_url != null && "" != picture_url) {
                    val url = URL(picture_url)
                    // The image is fetched synchronously through a connection wrapped for Firebase
                    // Performance monitoring. decodeStream returns null for data it cannot decode.
                    val bigPicture = BitmapFactory.decodeStream(
                        (FirebasePerfUrlConnection.instrument(
                            url.openConnection()
                        ) as URLConnection).getInputStream()
                    )
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(
                            notification.body
                        )
                    )
                }
            } catch (e: IOException) {
                // A failed download only drops the picture. The error is logged and recorded in
                // Crashlytics, and the notification is still posted below.
                e.printStackTrace()
                Log.e(tag, "Sending Notification failed", e)
                FirebaseCrashlytics.getInstance().log(e.toString())
            }

            val channelName = "channel_name"
            val channelDescription = "channel description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not change its importance. These
            // settings therefore take effect when the channel is first created.
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)

            // Each message gets a new random id, so it adds its own notification instead of
            // replacing the last one.
            notificationManager.notify(getRandomID() /* ID of notification */, notificationBuilder.build())
        }
        else {
            // Below API 26, a missing title falls back to the app name and a missing body to a
            // fixed text.
            val title = notification.title ?: getString(R.string.app_name)
            val text = notification.body ?: "嗨～您今天掃發票了嗎？"
            val bitmap = BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher)

            // Uses the builder constructor without a channel id, since channels do not exist on
            // these versions.
            val builder = NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(text)
                .setColorized(true)
                .setColor(applicationContext.resources.getColor(R.color.colorWhite))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notifyWorker = builder.build()
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The id lies between 0 and 99999. For example, Math.random() = 0.123456 gives
            // 12345.6, which % 100000 leaves unchanged and toInt truncates to 12345.
            nm.notify((Math.random() * 100000 % 100000).toInt(), notifyWorker)
        }
    }

}
