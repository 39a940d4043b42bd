/*
 * Declares how a push notification token is uploaded for a guest or for a member.
 */
package com.privovio.member.data.datasource

interface NotificationDataSource {

    suspend fun uploadAnonymousNotificationToken(token: String)

    suspend fun uploadMemberNotificationToken(token: String)
}
