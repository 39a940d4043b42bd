/*
 * Wraps each received FCM message in a CommonNotification, queues an arrival log for it, then
 * hands it to the subclass's dealWithCommonNotification. A non-blank new token queues a guest or
 * member token upload, chosen by whether the backend manager holds an access token, then reaches
 * dealNewToken. Final overrides fix this order, so subclasses supply only the two hooks.
 */
package com.privovio.notify_library.fcm

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.notify_library.variable.CommonNotification
import com.privovio.notify_library.worker.PushNotificationLogWorkerFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.get

/**
 * 抽象類接收FCM的Service
 */
abstract class CMoneyBaseMessagingService: FirebaseMessagingService() {

    final override fun onMessageReceived(message: RemoteMessage) {
        val notification = CommonNotification(message)
        // Arrival is logged before the subclass handles the message, so it is counted even if
        // handling throws.
        logArriveCount(notification)

        dealWithCommonNotification(
            commonNotification = notification,
            remoteMessage = message
        )
    }

    /**
     * 記錄推播到達次數
     */
    private fun logArriveCount(notification: CommonNotification) {
        // Missing analytics labels become an empty list and a missing create time becomes 0.
        PushNotificationLogWorkerFactory.enqueueArriveCount(
            applicationContext,
            notification.sn,
            notification.title,
            notification.message,
            notification.analyticsLabels ?: emptyList(),
            notification.createTime ?: 0L
        )
    }

    final override fun onNewToken(newToken: String) {
        //如果為空值則不處理
        if (newToken.isBlank()) {
            return
        }

        //如果為遊客Token則上傳遊客Token 否則上傳會員token
        val globalBackend2Manager: GlobalBackend2Manager = get()
        // An empty access token means no member is logged in, so the guest token path is taken.
        if (globalBackend2Manager.accessToken.isEmpty()) {
            PushNotificationLogWorkerFactory.enqueueGuestToken(applicationContext)
        } else {
            PushNotificationLogWorkerFactory.enqueueMemberToken(applicationContext)
        }
        dealNewToken(newToken = newToken)
    }

    /**
     * Deal with the information received by common notification.
     * @param commonNotification 由 [RemoteMessage] 資料轉換而成的 [CommonNotification].
     * @param remoteMessage 收到的原始 [RemoteMessage].
     */
    abstract fun dealWithCommonNotification(
        commonNotification: CommonNotification,
        remoteMessage: RemoteMessage
    )

    /**
     * 處裡FCM 的newToken
     * @param newToken 新的 FCM token
     */
    open fun dealNewToken(newToken: String) {

    }
}
