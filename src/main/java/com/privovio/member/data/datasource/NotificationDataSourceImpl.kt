/*
 * Passes push tokens to NotificationWeb, sending anonymous tokens to the guest update call and
 * member tokens to the member update call. Whatever those calls return is discarded.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.notification.service.NotificationWeb

internal class NotificationDataSourceImpl(
    private val notificationWeb: NotificationWeb
) : NotificationDataSource {

    override suspend fun uploadAnonymousNotificationToken(token: String) {
        notificationWeb.updateGuestPushToken(token)
    }

    override suspend fun uploadMemberNotificationToken(token: String) {
        notificationWeb.updateMemberPushToken(token)
    }
}
