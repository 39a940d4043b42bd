/*
 * Display state of one personal notification row; id defaults to "0" and postTimestamp may be
 * null.
 */
package com.zentetec.smoney.feature.notificationcenter

import java.time.ZonedDateTime

data class PersonalNotificationModel(
    val id: String = "0",
    val isNew: Boolean,
    val isRead: Boolean,
    val type: PersonalNotificationType,
    val title: String,
    val message: String,
    val redirectUrl: String,
    val postTimestamp: ZonedDateTime?,
)
